/*
 * Stand-in for the native library "VideoCodec" that brirorio.wvp.core.SCCodec loads, which the
 * project does not hold; VideoEncoder's natives live in it too. It hands H.264 encoding on to
 * Debian's x264 (libx264-dev). SCCodec.init names the folder of the codec maker's certification
 * files: this stand-in has none to read, and init returns.
 */
#include <jni.h>
#include <stdint.h>
#include <x264.h>

#define MAX_ENCODERS 8

/* Open encoders; a handle is its slot's index plus one, as an int can't hold a pointer here. */
static struct
{
	x264_t *encoder;
	int width, height;
	int64_t pts;
} slots[MAX_ENCODERS];

static int is_open(jint handle)
{
	return handle >= 1 && handle <= MAX_ENCODERS && slots[handle - 1].encoder != NULL;
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_SCCodec_init(JNIEnv *env, jclass cls, jstring certificationFileHome)
{
}

JNIEXPORT jint JNICALL Java_brirorio_wvp_core_VideoEncoder_init(JNIEnv *env, jclass cls, jint width, jint height,
		jint gop, jint fps, jint brs, jint videoQuality)
{
	x264_param_t param;
	for (int i = 0; i < MAX_ENCODERS; i++)
	{
		if (slots[i].encoder != NULL)
			continue;
		if (x264_param_default_preset(&param, "ultrafast", "zerolatency") < 0)
			return 0;
		param.i_csp = X264_CSP_NV21;
		param.i_width = width;
		param.i_height = height;
		param.i_keyint_max = gop;
		param.i_fps_num = fps;
		param.i_fps_den = 1;
		if (brs > 0)
		{
			param.rc.i_rc_method = X264_RC_ABR;
			param.rc.i_bitrate = brs;
		}
		else
		{
			param.rc.i_rc_method = X264_RC_CRF;
			param.rc.f_rf_constant = videoQuality;
		}
		param.b_repeat_headers = 1;
		param.b_annexb = 1;
		slots[i].encoder = x264_encoder_open(&param);
		if (slots[i].encoder == NULL)
			return 0;
		slots[i].width = width;
		slots[i].height = height;
		slots[i].pts = 0;
		return i + 1;
	}
	return 0;
}

/* Encodes one NV21 frame; writes its NAL units (Annex B) to out and returns their byte count. */
JNIEXPORT jint JNICALL Java_brirorio_wvp_core_VideoEncoder_encode(JNIEnv *env, jclass cls, jint encoder,
		jbyteArray in, jint inLen, jbyteArray out, jint outLen)
{
	if (!is_open(encoder))
		return -1;
	int width = slots[encoder - 1].width, height = slots[encoder - 1].height;
	if (inLen < width * height * 3 / 2 || (*env)->GetArrayLength(env, in) < inLen)
		return -1;

	jbyte *frame = (*env)->GetByteArrayElements(env, in, NULL);
	x264_picture_t picture, encoded;
	x264_picture_init(&picture);
	picture.img.i_csp = X264_CSP_NV21;
	picture.img.i_plane = 2;
	picture.img.plane[0] = (uint8_t *) frame;
	picture.img.i_stride[0] = width;
	picture.img.plane[1] = (uint8_t *) frame + width * height;
	picture.img.i_stride[1] = width;
	picture.i_pts = slots[encoder - 1].pts++;

	x264_nal_t *nals;
	int nalCount;
	int size = x264_encoder_encode(slots[encoder - 1].encoder, &nals, &nalCount, &picture, &encoded);
	(*env)->ReleaseByteArrayElements(env, in, frame, JNI_ABORT);
	if (size < 0 || size > outLen || (*env)->GetArrayLength(env, out) < size)
		return -1;
	if (size > 0) /* x264 keeps the payloads of one call's NAL units one after another */
		(*env)->SetByteArrayRegion(env, out, 0, size, (const jbyte *) nals[0].p_payload);
	return size;
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_VideoEncoder_destroy(JNIEnv *env, jclass cls, jint encoder)
{
	if (!is_open(encoder))
		return;
	x264_encoder_close(slots[encoder - 1].encoder);
	slots[encoder - 1].encoder = NULL;
}

/*
 * Stand-in for the native library "amrcodec" that brirorio.wvp.core.AmrCodec loads, which the
 * project does not hold. It hands the AMR-NB work on to Debian's opencore-amrnb
 * (libopencore-amrnb-dev). Frames are 160 samples (20 ms at 8 kHz); each encoded frame is its
 * table-of-contents byte followed by its payload, as opencore writes it.
 */
#include <jni.h>
#include <opencore-amrnb/interf_enc.h>
#include <opencore-amrnb/interf_dec.h>

#define FRAME_SAMPLES 160
#define MAX_FRAME_BYTES 32

/* Payload bytes after the table-of-contents byte, by the frame type in that byte. */
static const int payload_bytes[16] = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };

static void *encoder = NULL;
static void *decoder = NULL;

JNIEXPORT void JNICALL Java_brirorio_wvp_core_AmrCodec_AmrEncodeInit(JNIEnv *env, jobject self)
{
	if (encoder == NULL)
		encoder = Encoder_Interface_init(0);
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_AmrCodec_AmrEncodeExit(JNIEnv *env, jobject self)
{
	if (encoder != NULL)
		Encoder_Interface_exit(encoder);
	encoder = NULL;
}

JNIEXPORT jint JNICALL Java_brirorio_wvp_core_AmrCodec_AmrEncode(JNIEnv *env, jobject self, jint mode,
		jshortArray speech, jint frameOffset, jint frameSize, jbyteArray dataOut)
{
	short pcm[FRAME_SAMPLES];
	unsigned char frame[MAX_FRAME_BYTES];
	jint written = 0;
	for (jint pos = frameOffset; pos + FRAME_SAMPLES <= frameOffset + frameSize; pos += FRAME_SAMPLES)
	{
		(*env)->GetShortArrayRegion(env, speech, pos, FRAME_SAMPLES, pcm);
		if ((*env)->ExceptionCheck(env))
			break;
		int n = Encoder_Interface_Encode(encoder, (enum Mode) mode, pcm, frame, 0);
		(*env)->SetByteArrayRegion(env, dataOut, written, n, (const jbyte *) frame);
		if ((*env)->ExceptionCheck(env))
			break;
		written += n;
	}
	return written;
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_AmrCodec_AmrDecodeInit(JNIEnv *env, jobject self)
{
	if (decoder == NULL)
		decoder = Decoder_Interface_init();
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_AmrCodec_AmrDecdeExit(JNIEnv *env, jobject self)
{
	if (decoder != NULL)
		Decoder_Interface_exit(decoder);
	decoder = NULL;
}

JNIEXPORT void JNICALL Java_brirorio_wvp_core_AmrCodec_AmrDecode(JNIEnv *env, jobject self, jbyteArray amrData,
		jint bufferOffset, jint count, jshortArray pcmData)
{
	unsigned char frame[MAX_FRAME_BYTES];
	short pcm[FRAME_SAMPLES];
	jint pcmLength = (*env)->GetArrayLength(env, pcmData);
	jint out = 0;
	for (jint pos = bufferOffset; pos < bufferOffset + count && out < pcmLength;)
	{
		(*env)->GetByteArrayRegion(env, amrData, pos, 1, (jbyte *) frame);
		if ((*env)->ExceptionCheck(env))
			return;
		int length = 1 + payload_bytes[(frame[0] >> 3) & 0x0F];
		if (pos + length > bufferOffset + count)
			return;
		(*env)->GetByteArrayRegion(env, amrData, pos + 1, length - 1, (jbyte *) frame + 1);
		if ((*env)->ExceptionCheck(env))
			return;
		Decoder_Interface_Decode(decoder, frame, pcm, 0);
		jint n = pcmLength - out < FRAME_SAMPLES ? pcmLength - out : FRAME_SAMPLES;
		(*env)->SetShortArrayRegion(env, pcmData, out, n, pcm);
		out += n;
		pos += length;
	}
}

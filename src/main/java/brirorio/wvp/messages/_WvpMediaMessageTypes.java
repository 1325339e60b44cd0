/*
 * Integer codes for video, audio and picture payload formats. Values 1 to 12 are written in
 * decimal with 9 unused, and ALL is 255. The AMR and Speex variants continue in hex from 0x0D to
 * 0x19, that is 13 to 25, so every code fits in one byte.
 */
package brirorio.wvp.messages;

public class _WvpMediaMessageTypes {

    public static final int NONE = 0;
    public static final int VIDEOH264 = 1;

    public static final int VIDEOMJPEG = 2;
    public static final int AUDIOG711 = 3;

    public static final int AUDIOAAC = 4;
    public static final int AUDIOPCM8K = 5;

    public static final int AUDIOPCM44K = 6;
    public static final int VIDEOH264_THUMBNAIL = 7;

    public static final int AUDIO = 8;
    public static final int PICTUREJPEG = 10;

    public static final int PICTUREPNG = 11;
    public static final int PICTUREBMP = 12;

    public static final int ALL = 255;

    /**
     * The AMR codes start at 13, right after PICTUREBMP at 12, so a new code must avoid 13 to 25
     * as well as 255.
     */
    public static final int AudioAMR475 = 0x0D;
    public static final int AudioAMR515 = 0x0E;
    public static final int AudioAMR59 = 0x0F;
    public static final int AudioAMR67 = 0x10;
    public static final int AudioAMR74 = 0x11;
    public static final int AudioAMR795 = 0x12;
    public static final int AudioAMR102 = 0x13;
    public static final int AudioAMR122 = 0x14;
    public static final int AudioSpeex4 = 0x15;
    public static final int AudioSpeex6 = 0x16;
    public static final int AudioSpeex8 = 0x17;
    public static final int AudioSpeex11 = 0x18;
    public static final int AudioSpeex15 = 0x19;
}

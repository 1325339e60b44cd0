/*
 * String constants naming direction, preset, stop, light, HotDevice and wiper actions. Each value
 * is the same text as its constant name, so the constant and the string sent or compared are
 * interchangeable. None and All sit at the two ends of the list.
 */
package brirorio.wvp.messages;

public class _MoveTypes {

    public static final String None = "None";
    public static final String Up = "Up";

    public static final String Down = "Down";
    public static final String Left = "Left";

    public static final String Right = "Right";
    public static final String Forward = "Forward";

    public static final String Back = "Back";
    /**
     * Preset, SetPreset and DeletePreset are three distinct values compared as exact strings, so
     * case and spelling must match.
     */
    public static final String Preset = "Preset";

    public static final String SetPreset = "SetPreset";
    public static final String DeletePreset = "DeletePreset";

    public static final String Stop = "Stop";
    public static final String LightOpen = "LightOpen";

    public static final String LightClose = "LightClose";
    public static final String HotDeviceOpen = "HotDeviceOpen";

    public static final String HotDeviceClose = "HotDeviceClose";
    public static final String WiperOpen = "WiperOpen";

    public static final String WiperClose = "WiperClose";
    public static final String All = "All";
}

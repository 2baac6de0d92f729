// Stand-in for the IRext decode SDK's constants (native SDK, no registry serves it); values are its own.
package net.irext.decode.sdk.utils;

public class Constants {
    public enum CategoryID {
        AIR_CONDITIONER, TV, FAN, STEREO, CLEANING_ROBOT;
        public int getValue() { return ordinal() + 1; }
    }
    public enum ACPower {
        POWER_ON, POWER_OFF;
        public int getValue() { return ordinal(); }
    }
    public enum ACMode {
        MODE_COOL, MODE_HEAT, MODE_AUTO, MODE_FAN, MODE_DEHUMIDITY;
        public int getValue() { return ordinal(); }
    }
    public enum ACTemperature {
        TEMP_16, TEMP_17, TEMP_18, TEMP_19, TEMP_20, TEMP_21, TEMP_22, TEMP_23,
        TEMP_24, TEMP_25, TEMP_26, TEMP_27, TEMP_28, TEMP_29, TEMP_30;
        public int getValue() { return ordinal(); }
    }
    public enum ACWindSpeed {
        SPEED_AUTO, SPEED_LOW, SPEED_MEDIUM, SPEED_HIGH;
        public int getValue() { return ordinal(); }
    }
    public enum ACSwing {
        SWING_ON, SWING_OFF;
        public int getValue() { return ordinal(); }
    }
    public enum ACFunction {
        FUNCTION_SWITCH_POWER, FUNCTION_CHANGE_MODE, FUNCTION_TEMPERATURE_UP, FUNCTION_TEMPERATURE_DOWN,
        FUNCTION_SWITCH_WIND_SPEED, FUNCTION_SWITCH_WIND_DIR, FUNCTION_SWITCH_SWING;
        public int getValue() { return ordinal() + 1; }
    }
}

package app.bridge;

/**
 * The code keeps its own strings behind decode. No decoder is written here: decode hands back
 * what it is given.
 */
public final class StringCipher {

    public static String decode(String text) {
        return text;
    }
}

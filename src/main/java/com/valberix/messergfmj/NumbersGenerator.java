/*
 * Maps a fresh java.util.Random draw into a given numeric range.
 */
package com.valberix.messergfmj;

import java.util.Random;

/**
 * Random numbers for the validation code and the notification id.
 */
public class NumbersGenerator {

    /**
     * Returns a random float from min up to max; callers round it.
     */
    public static float GenNumber(int min, int max) {
        Random random = new Random();
        // nextFloat lies in [0, 1), so min 10, max 20 and a draw of 0.25 give 10 + 0.25 * 10 =
        // 12.5.
        return min + random.nextFloat() * (max - min);
    }
}

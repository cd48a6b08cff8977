/*
 * Static fields shared across screens: Name_e is set by FormNameActivity, and ATS and show_a are
 * set by MainActivity.
 */
package com.valberix.messergfmj;

public class FormData {

    static String codeN = "";
    static String codeV = "";

    static String Name_e = "";

    static String[] ATS = {"f","f","f","f","f","f"};
    static Boolean show_a = false;
}

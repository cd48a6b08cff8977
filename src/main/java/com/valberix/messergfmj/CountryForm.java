/*
 * Plain holder pairing an integer id with a code string.
 */
package com.valberix.messergfmj;

public class CountryForm {
    int id;
    String code;
    public CountryForm(int id, String code) {
        this.id = id;
        this.code = code;
    }
}

/*
 * Holds one mutable string value behind a plain getter and setter pair.
 */
package com.valberix.messergfmj;

public class Usefull {
    private  String usefull;

    public String getUsefull() {
        return usefull;
    }

    public void setUsefull(String usefull) {
        this.usefull = usefull;
    }
}

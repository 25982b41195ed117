package com.app.nativex.statussaver.models;

// One country of the countries asset (JSON keys name, dial_code, code).
public class CountryModel {
    /**
     * Field names must match the JSON keys, since the parser fills fields by name.
     */
    public String name;
    public String dial_code;
    public String code;

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }
}

/*
 * A code and name pair that Gson fills by field name when AirlinesNationalityResponse is parsed.
 * It can also be built directly with the two-argument constructor.
 */
package com.nornerix.mbankcore.model.airlines;

public class AirlinesNationality {

    private String code;
    private String name;

    public AirlinesNationality() {
    }

    public AirlinesNationality(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

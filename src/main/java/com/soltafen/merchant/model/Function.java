/*
 * Mutable bean with only the default constructor; a new instance holds id 0 and a null name until
 * the setters run.
 */
package com.soltafen.merchant.model;

/**
 * A function the merchant's account has opened (Funcs of the login: ID, Name).
 */
public class Function {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

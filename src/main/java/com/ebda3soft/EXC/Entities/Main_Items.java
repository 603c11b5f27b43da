/*
 * An immutable menu entry made of a label and a drawable resource id; the contact row uses empty
 * labels.
 */
package com.ebda3soft.EXC.Entities;

public class Main_Items {
    private final String name;
    private final int image;

    public Main_Items(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}

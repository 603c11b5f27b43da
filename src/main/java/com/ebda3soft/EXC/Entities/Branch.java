/*
 * An immutable branch title and description; BranchesActivity builds one per index of two string
 * arrays, and the getters read them back.
 */
package com.ebda3soft.EXC.Entities;

public class Branch {
    private final String title;
    private final String description;

    public Branch(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

package com.misarix.gs.pojo.bean;

public class Area {
    private int id;
    private String name;

    public Area(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The pickers show an item by its toString(). */
    @Override
    public String toString() {
        return name;
    }
}

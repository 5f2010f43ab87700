package com.misarix.gs.pojo.bean;

import java.util.List;

/**
 * 省市区地址树
 */
public class Address {
    private int id;
    private String name;
    private List<Address> child; //下一级：省 -> 市 -> 区

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Address> getChild() {
        return child;
    }

    /** The pickers show an item by its toString(). */
    @Override
    public String toString() {
        return name;
    }
}

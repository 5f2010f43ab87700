/*
 * Pairs a name with an int pic, both set once by the constructor; the class has no setters.
 */
package com.misarix.gs.pojo.bean;

public class ToolInfo {
    private String name;
    private int pic;

    public ToolInfo(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}

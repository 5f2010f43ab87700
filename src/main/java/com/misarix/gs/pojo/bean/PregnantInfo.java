/*
 * Wraps a single nested record holding a text value and an int id, each read and written through
 * plain accessors; the wrapper's field is null until set.
 */
package com.misarix.gs.pojo.bean;

public class PregnantInfo {
    private Pregnant pregnant;

    public Pregnant getPregnant() {
        return pregnant;
    }

    public void setPregnant(Pregnant pregnant) {
        this.pregnant = pregnant;
    }

    /**
     * Static, so it can be created without an instance of the outer class.
     */
    public static class Pregnant {
        /**
         * 孕周
         */
        private String childBirth;

        public String getChildBirth() {
            return childBirth;
        }

        public void setChildBirth(String childBirth) {
            this.childBirth = childBirth;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private int id;
    }
}

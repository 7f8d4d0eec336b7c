/*
 * Stand-in for Borland's JBCL class com.borland.jbcl.layout.PaneConstraints, which no registry
 * serves. Holds only what MainFrame passes to it; PaneLayout reads the position.
 */
package com.borland.jbcl.layout;

public class PaneConstraints {

    public String name;
    public String splitComponentName;
    public String position;
    public float proportion;

    public PaneConstraints(String name, String splitComponentName, String position,
                           float proportion) {
        this.name = name;
        this.splitComponentName = splitComponentName;
        this.position = position;
        this.proportion = proportion;
    }
}

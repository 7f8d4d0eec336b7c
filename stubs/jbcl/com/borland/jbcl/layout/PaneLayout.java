/*
 * Stand-in for Borland's JBCL class com.borland.jbcl.layout.PaneLayout, which no registry serves.
 * Only what MainFrame uses: the one component added with position "Root" fills the container
 * inside its insets, and the preferred size is the root's plus the insets.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Components added with any position other than "Root", or added by name only, get no bounds in
 * this stub, whereas JBCL's PaneLayout divides the container among them by each constraint's
 * proportion.
 */
public class PaneLayout implements LayoutManager2 {

    Component root;

    public void addLayoutComponent(Component comp, Object constraints) {
        if ("Root".equals(((PaneConstraints) constraints).position)) {
            root = comp;
        }
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        if (comp == root) {
            root = null;
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        Dimension d = root == null ? new Dimension() : root.getPreferredSize();
        return new Dimension(d.width + insets.left + insets.right,
                             d.height + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        if (root != null) {
            Insets insets = parent.getInsets();
            root.setBounds(insets.left, insets.top,
                           parent.getWidth() - insets.left - insets.right,
                           parent.getHeight() - insets.top - insets.bottom);
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }
}

// Stand-in for the DiscreteScrollView picker library, which no registry here serves: a small working
// replacement built on RecyclerView, with only the members this app calls.
package com.bralaren.discolaserlights.m;

/** Where an item's scaling pivot stands, as a fraction of its width (x) or height (y). */
public class b_2 {
    public enum b_3 {
        CENTER(0.5f);

        final float fraction;

        b_3(float fraction) {
            this.fraction = fraction;
        }
    }

    public enum c_2 {
        BOTTOM(1f);

        final float fraction;

        c_2(float fraction) {
            this.fraction = fraction;
        }
    }
}

// Stand-in for the DiscreteScrollView picker library, which no registry here serves: a small working
// replacement built on RecyclerView, with only the members this app calls.
package com.bralaren.discolaserlights.transform;

/** Where an item's scaling pivot stands, as a fraction of its width (x) or height (y). */
public class Pivot {
    public enum X {
        CENTER(0.5f);

        final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }
    }

    public enum Y {
        BOTTOM(1f);

        final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }
    }
}

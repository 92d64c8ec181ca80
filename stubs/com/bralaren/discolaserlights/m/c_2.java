// Stand-in for the DiscreteScrollView picker library, which no registry here serves: a small working
// replacement built on RecyclerView, with only the members this app calls.
package com.bralaren.discolaserlights.m;

import android.view.View;

/** Scales each item from its largest at the centre down to its smallest one item width away. */
public class c_2 {
    private final float maxScale;
    private final float minScale;
    private final b_2.b_3 pivotX;
    private final b_2.c_2 pivotY;

    private c_2(a_2 builder) {
        maxScale = builder.maxScale;
        minScale = builder.minScale;
        pivotX = builder.pivotX;
        pivotY = builder.pivotY;
    }

    /** position: the item's distance from the centre in item widths. */
    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() * pivotX.fraction);
        item.setPivotY(item.getHeight() * pivotY.fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class a_2 {
        private float maxScale = 1f;
        private float minScale = 1f;
        private b_2.b_3 pivotX = b_2.b_3.CENTER;
        private b_2.c_2 pivotY = b_2.c_2.BOTTOM;

        public a_2 c(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public a_2 d(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public a_2 e(b_2.b_3 pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        public a_2 g(b_2.c_2 pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public c_2 b() {
            return new c_2(this);
        }
    }
}

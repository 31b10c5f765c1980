package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969208;
        public static final int fastScrollHorizontalThumbDrawable = 2130969209;
        public static final int fastScrollHorizontalTrackDrawable = 2130969210;
        public static final int fastScrollVerticalThumbDrawable = 2130969211;
        public static final int fastScrollVerticalTrackDrawable = 2130969212;
        public static final int layoutManager = 2130969408;
        public static final int recyclerViewStyle = 2130969800;
        public static final int reverseLayout = 2130969809;
        public static final int spanCount = 2130969942;
        public static final int stackFromEnd = 2130969969;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131166173;
        public static final int fastscroll_margin = 2131166174;
        public static final int fastscroll_minimum_range = 2131166175;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166231;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166232;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166233;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362663;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969408, 2130969809, 2130969942, 2130969969};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}

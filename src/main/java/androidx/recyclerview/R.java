package androidx.recyclerview;

public final class R {
    private R() { }

    public final static class attr {
        private attr() { }

        public static int fastScrollEnabled = 2130903505;
        public static int fastScrollHorizontalThumbDrawable = 2130903506;
        public static int fastScrollHorizontalTrackDrawable = 2130903507;
        public static int fastScrollVerticalThumbDrawable = 2130903508;
        public static int fastScrollVerticalTrackDrawable = 2130903509;
        public static int layoutManager = 2130903659;
        public static int recyclerViewStyle = 2130903952;
        public static int reverseLayout = 2130903958;
        public static int spanCount = 2130904015;
        public static int stackFromEnd = 2130904026;
    }

    public final static class dimen {
        private dimen() { }

        public static int fastscroll_default_thickness = 2131099795;
        public static int fastscroll_margin = 2131099796;
        public static int fastscroll_minimum_range = 2131099797;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131099808;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131099809;
        public static int item_touch_helper_swipe_escape_velocity = 2131099810;
    }

    public final static class id {
        private id() { }

        public static int item_touch_helper_previous_elevation = 2131231005;
    }

    public final static class styleable {
        private styleable() { }

        public static int[] RecyclerView = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903659, 2130903958, 2130904015, 2130904026};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
    }
}

package com.mopub.nativeads;

/** Stand-in for the MoPub SDK: the layout and view ids a native ad is drawn into; 0 = unused. */
public class ViewBinder {

    public final int layoutId;
    public int mainImageId;
    public int iconImageId;
    public int titleId;
    public int textId;
    public int callToActionId;

    ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final ViewBinder binder;

        public Builder(int layoutId) {
            binder = new ViewBinder(layoutId);
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            binder.textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        /**
         * In this stub build returns the same mutable binder each time, so later builder calls
         * change it, unlike the MoPub SDK, which builds a new immutable ViewBinder.
         */
        public ViewBinder build() {
            return binder;
        }
    }
}

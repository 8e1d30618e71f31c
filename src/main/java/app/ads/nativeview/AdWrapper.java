/*
 * Shows and renders ads from several networks through one holder. The outer class keeps the ad
 * object, its view ids, placement and tag, and each of its three entry points copies those fields
 * into a new AdRenderer and hands off. The renderer picks a path by the runtime type of the ad:
 * interstitials are shown in place, an ad that is already a View is put into a container, and
 * Google content, Facebook and MoPub native ads are built from a layout and added to a container.
 * Each path that gets past its null checks reports an event with the tag and placement before
 * acting. Results go to Logger as text assembled from static helpers that rebuild each string from
 * a char table. Failures are caught and logged rather than thrown, except the event report in
 * renderNativeAd, which sits outside any try.
 */
package app.ads.nativeview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.banner.waterfall.EventReporter;
import ads.banner.waterfall.Logger;
import ads.banner.waterfall.NativeAdLoader;

import com.android.jdc.tiger.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.firebase.iid.daemon.MessageView;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper lógico encargado de mostrar diferentes tipos de anuncios.
 */

public abstract class AdWrapper {
    /**
     * No method here assigns this field, so the caller sets it directly. The native paths inflate
     * layouts and create views with it, and the AdChoices link is started from it. show() and
     * render() never read it.
     */
    public Context context;
    /**
     * Kept as a plain Object because one wrapper serves every network, and the renderer tells the
     * cases apart with instanceof. A value of none of the checked types is still reported to
     * EventReporter, and then nothing is shown or added, although render() still empties the
     * container.
     */
    public Object ad;
    /**
     * Only the Google content and Facebook native paths read this field, and they read the same
     * ids differently: titleId and iconImageId point at different assets in each. Only setAdData
     * assigns it.
     */
    public NativeAdLoader.AdWaterfall.AdViewIds viewIds;
    /**
     * Appended to the show and render log lines and passed to EventReporter together with the tag.
     */
    public String placement;
    /**
     * Has no default. Until the caller sets it, it stays null, and string concatenation writes it
     * into every log line as null.
     */
    public String tag;

    /**
     * Gives placement a non-null starting value, so log text built before setAdInfo or setAdData
     * never contains null for it. Tag, context, ad and viewIds stay null.
     */
    public AdWrapper() {
        placement = emptyString();
    }

    // Devuelve una cadena vacía
    public static String emptyString() {
        // String.valueOf over a zero-length char array returns a non-null String of length zero.
        return String.valueOf(new char[0]);
    }

    /**
     * Leaves viewIds untouched. The native path needs viewIds set earlier through setAdData; with
     * viewIds null, it fails, and the failure is caught and logged. show() and render() do not
     * read viewIds.
     */
    public void setAdInfo(Object ad, String placement) {
        this.ad = ad;
        // A null placement replaces the constructor's value here and then shows up as null in the
        // show and render log lines.
        this.placement = placement;
    }

    /**
     * Sets all three fields the native paths need in one call. Call it before renderNativeAd for
     * Google content or Facebook ads, whose layouts are found only through viewIds. The MoPub path
     * ignores viewIds.
     */
    public void setAdData(Object ad, NativeAdLoader.AdWaterfall.AdViewIds viewIds, String placement) {
        this.ad = ad;
        this.placement = placement;
        this.viewIds = viewIds;
    }

    /**
     * Builds a fresh renderer from the current field values on every call. Nothing is cached
     * between calls, so a field changed on the wrapper takes effect on the next call.
     */
    public void show() {
        new AdRenderer(context, ad, viewIds, placement, tag).show();
    }

    /**
     * Unlike render(), this builds views for native ad objects instead of adding a ready-made
     * View. It leaves the container's existing children in place and only appends.
     */
    public void renderNativeAd(ViewGroup container) {
        new AdRenderer(context, ad, viewIds, placement, tag).renderNativeAd(container);
    }

    /**
     * Delegates to renderInto, which only handles an ad that is itself a View. Native ad objects
     * go through renderNativeAd instead.
     */
    public void render(ViewGroup container) {
        new AdRenderer(context, ad, viewIds, placement, tag).renderInto(container);
    }

    
    /**
     * Carries a copy of the wrapper's five field references for one operation, so its methods
     * never touch the wrapper. Each static helper below rebuilds one log or intent string. Every
     * output char comes from the matching table entry by one rule: a constant minus the entry, a
     * constant integer-divided by the entry with the remainder dropped, or an XOR with a mask. A
     * new string is computed on every call.
     */
    static class AdRenderer {
        public Context context;
        public Object ad;
        public NativeAdLoader.AdWaterfall.AdViewIds viewIds;
        public String placement;
        public String tag;

        /**
         * Stores the references without any checks. A null here surfaces later, in the method that
         * reads it, as a caught exception or a skipped step.
         */
        public AdRenderer(Context context, Object ad, NativeAdLoader.AdWaterfall.AdViewIds viewIds, String placement, String tag) {
            this.context = context;
            this.ad = ad;
            this.tag = tag;
            this.viewIds = viewIds;
            this.placement = placement;
        }

            /**
             * Success tag for addFacebookAd's log line. The table and the rule list must keep the
             * same length and order, since rule i reads only entry i. Editing one side alone
             * changes the text.
             */
            public static String facebookAddedTag() {
                char[] encoded = {(char) 246, (char) 253, (char) 216, (char) 134, (char) 129, (char) 238, (char) 211, (char) 153,
                        (char) 189, (char) 229, (char) 157, (char) 214};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 324), (char) (24541 / encoded[1]), (char) (25056 / encoded[2]), (char) (14070 / encoded[3]),
                        (char) (15222 / encoded[4]), (char) (-encoded[5] + 339), (char) (encoded[6] ^ 0x9f), (char) (-encoded[7] + 264),
                        (char) (18333 / encoded[8]), (char) (encoded[9] ^ 0x81), (char) (15857 / encoded[10]), (char) (24396 / encoded[11])
                };
                return String.valueOf(decoded);
            }

        /**
         * Second argument of addFacebookAd's success log call, between the tag and the message.
         */
        public static String facebookAddedLabel() {
                char[] encoded = {(char) 211, (char) 221, (char) 187, (char) 162, (char) 207, (char) 246, (char) 198,
                        (char) 255, (char) 133, (char) 207, (char) 247, (char) 181, (char) 133, (char) 204, (char) 201,
                        (char) 150, (char) 248, (char) 207};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 326), (char) (-encoded[1] + 325), (char) (encoded[2] ^ 0xd4), (char) (19278 / encoded[3]), (char) (14490 / encoded[4]),
                        (char) (encoded[5] ^ 0x97), (char) (19602 / encoded[6]), (char) (-encoded[7] + 356), (char) (13034 / encoded[8]),
                        (char) (22977 / encoded[9]), (char) (encoded[10] ^ 0x98), (char) (-encoded[11] + 288), (char) (encoded[12] ^ 0xcb),
                        (char) (-encoded[13] + 301), (char) (-encoded[14] + 317), (char) (encoded[15] ^ 0xff), (char) (encoded[16] ^ 0x8e),
                        (char) (20907 / encoded[17])
                };
                return String.valueOf(decoded);
            }

        /**
         * Start of addFacebookAd's success message. The renderer's tag is appended right after it.
         */
        public static String facebookAddedMessage() {
                char[] encoded = {(char) 210, (char) 179, (char) 197, (char) 228, (char) 205, (char) 238, (char) 149,
                        (char) 213, (char) 146, (char) 234, (char) 254, (char) 222, (char) 162, (char) 249, (char) 156,
                        (char) 130, (char) 153};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xa1), (char) (encoded[1] ^ 0xc6), (char) (-encoded[2] + 296), (char) (-encoded[3] + 327),
                        (char) (encoded[4] ^ 0xa8), (char) (27370 / encoded[5]), (char) (17135 / encoded[6]), (char) (encoded[7] ^ 0xf5),
                        (char) (encoded[8] ^ 0xe1), (char) (25272 / encoded[9]), (char) (encoded[10] ^ 0x91), (char) (-encoded[11] + 338),
                        (char) (encoded[12] ^ 0xeb), (char) (24900 / encoded[13]), (char) (-encoded[14] + 188), (char) (encoded[15] ^ 0xbf),
                        (char) (-encoded[16] + 185)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for addFacebookAd's failure line, logged when inflating, filling or registering the
         * Facebook view throws.
         */
        public static String facebookFailedTag() {
                char[] encoded = {(char) 197, (char) 130, (char) 203, (char) 193, (char) 129, (char) 173, (char) 217,
                        (char) 212, (char) 214, (char) 132, (char) 158, (char) 145};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0x8b), (char) (encoded[1] ^ 0xe3), (char) (-encoded[2] + 319), (char) (20265 / encoded[3]), (char) (15222 / encoded[4]),
                        (char) (-encoded[5] + 274), (char) (16492 / encoded[6]), (char) (23532 / encoded[7]), (char) (20758 / encoded[8]),
                        (char) (13200 / encoded[9]), (char) (-encoded[10] + 259), (char) (-encoded[11] + 259)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for the same Facebook failure line.
         */
        public static String facebookFailedLabel() {
                char[] encoded = {(char) 237, (char) 241, (char) 146, (char) 160, (char) 174, (char) 180, (char) 161,
                        (char) 149, (char) 160, (char) 144, (char) 233, (char) 250, (char) 233, (char) 190, (char) 203,
                        (char) 168, (char) 195, (char) 194};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0x9e), (char) (encoded[1] ^ 0x99), (char) (16206 / encoded[2]), (char) (-encoded[3] + 279),
                        (char) (-encoded[4] + 244), (char) (encoded[5] ^ 0xd5), (char) (15939 / encoded[6]), (char) (encoded[7] ^ 0xf0),
                        (char) (-encoded[8] + 258), (char) (encoded[9] ^ 0xff), (char) (encoded[10] ^ 0x86), (char) (-encoded[11] + 357),
                        (char) (-encoded[12] + 311), (char) (-encoded[13] + 287), (char) (encoded[14] ^ 0xbf), (char) (encoded[15] ^ 0xc1),
                        (char) (encoded[16] ^ 0xb5), (char) (-encoded[17] + 295)
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens the Facebook failure message written from addFacebookAd's catch block.
         */
        public static String facebookFailedMessage() {
                char[] encoded = {(char) 221, (char) 227, (char) 194, (char) 135, (char) 153, (char) 246, (char) 204,
                        (char) 202, (char) 165};
                char[] decoded = new char[]{
                        (char) (25415 / encoded[0]), (char) (24516 / encoded[1]), (char) (21534 / encoded[2]), (char) (encoded[3] ^ 0xf3), (char) (11169 / encoded[4]),
                        (char) (24600 / encoded[5]), (char) (-encoded[6] + 236), (char) (-encoded[7] + 263), (char) (-encoded[8] + 197)
                };
                return String.valueOf(decoded);
            }

        /**
         * Sits between the tag and e.getMessage() in the Facebook failure text. When the exception
         * has no message, concatenation appends null after it.
         */
        public static String facebookFailedSeparator() {
                char[] encoded = {(char) 230, (char) 138, (char) 238, (char) 147, (char) 158, (char) 232, (char) 208};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xca), (char) (14076 / encoded[1]), (char) (-encoded[2] + 335), (char) (encoded[3] ^ 0xfa), (char) (17064 / encoded[4]),
                        (char) (encoded[5] ^ 0xc8), (char) (12064 / encoded[6])
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for addContentAd's success line, logged after the Google content view has been
         * built.
         */
        public static String contentAddedTag() {
                char[] encoded = {(char) 162, (char) 164, (char) 197, (char) 137, (char) 136, (char) 202, (char) 201,
                        (char) 214, (char) 232, (char) 220, (char) 140, (char) 205};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xec), (char) (15908 / encoded[1]), (char) (encoded[2] ^ 0xb1), (char) (encoded[3] ^ 0xe0),
                        (char) (encoded[4] ^ 0xfe), (char) (encoded[5] ^ 0xaf), (char) (encoded[6] ^ 0x85), (char) (-encoded[7] + 325),
                        (char) (-encoded[8] + 329), (char) (encoded[9] ^ 0xb8), (char) (encoded[10] ^ 0xe9), (char) (23370 / encoded[11])
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for the content success line. The message that follows it is contentAddedMessage
         * plus the tag.
         */
        public static String contentAddedLabel() {
                char[] encoded = {(char) 129, (char) 232, (char) 188, (char) 144, (char) 186, (char) 239, (char) 192,
                        (char) 220, (char) 209, (char) 147, (char) 239, (char) 217, (char) 178, (char) 148, (char) 160};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xf2), (char) (encoded[1] ^ 0x80), (char) (20868 / encoded[2]), (char) (17136 / encoded[3]), (char) (-encoded[4] + 251),
                        (char) (encoded[5] ^ 0x8b), (char) (20928 / encoded[6]), (char) (-encoded[7] + 331), (char) (20482 / encoded[8]),
                        (char) (11466 / encoded[9]), (char) (23183 / encoded[10]), (char) (-encoded[11] + 333), (char) (-encoded[12] + 283),
                        (char) (encoded[13] ^ 0xe2), (char) (-encoded[14] + 261)
                };
                return String.valueOf(decoded);
            }

        /**
         * Start of the content success message, with the tag appended.
         */
        public static String contentAddedMessage() {
                char[] encoded = {(char) 188, (char) 200, (char) 127, (char) 227, (char) 208, (char) 175, (char) 177,
                        (char) 199, (char) 224, (char) 136, (char) 132, (char) 145, (char) 184, (char) 224, (char) 230,
                        (char) 139, (char) 186};
                char[] decoded = new char[]{
                        (char) (21620 / encoded[0]), (char) (23400 / encoded[1]), (char) (12573 / encoded[2]), (char) (encoded[3] ^ 0x80), (char) (21008 / encoded[4]),
                        (char) (encoded[5] ^ 0xdc), (char) (encoded[6] ^ 0xc2), (char) (-encoded[7] + 231), (char) (-encoded[8] + 339),
                        (char) (encoded[9] ^ 0xe4), (char) (-encoded[10] + 243), (char) (-encoded[11] + 261), (char) (encoded[12] ^ 0xf1),
                        (char) (-encoded[13] + 324), (char) (-encoded[14] + 262), (char) (-encoded[15] + 200), (char) (-encoded[16] + 218)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for the content failure line written from addContentAd's catch block.
         */
        public static String contentFailedTag() {
                char[] encoded = {(char) 245, (char) 138, (char) 170, (char) 137, (char) 150, (char) 217, (char) 140,
                        (char) 135, (char) 173, (char) 200, (char) 196, (char) 179};
                char[] decoded = new char[]{
                        (char) (19110 / encoded[0]), (char) (-encoded[1] + 235), (char) (-encoded[2] + 286), (char) (encoded[3] ^ 0xe0), (char) (-encoded[4] + 268),
                        (char) (21917 / encoded[5]), (char) (10640 / encoded[6]), (char) (-encoded[7] + 246), (char) (16781 / encoded[8]),
                        (char) (20000 / encoded[9]), (char) (19796 / encoded[10]), (char) (encoded[11] ^ 0xc1)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label paired with contentFailedTag.
         */
        public static String contentFailedLabel() {
                char[] encoded = {(char) 159, (char) 153, (char) 128, (char) 171, (char) 145, (char) 165, (char) 137,
                        (char) 168, (char) 165, (char) 166, (char) 202, (char) 187, (char) 212, (char) 149, (char) 215};
                char[] decoded = new char[]{
                        (char) (18285 / encoded[0]), (char) (15912 / encoded[1]), (char) (-encoded[2] + 239), (char) (-encoded[3] + 290), (char) (9425 / encoded[4]),
                        (char) (-encoded[5] + 265), (char) (-encoded[6] + 246), (char) (-encoded[7] + 279), (char) (16170 / encoded[8]),
                        (char) (encoded[9] ^ 0xe8), (char) (-encoded[10] + 299), (char) (21692 / encoded[11]), (char) (22260 / encoded[12]),
                        (char) (-encoded[13] + 267), (char) (-encoded[14] + 316)
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens the content failure message built in addContentAd's catch block.
         */
        public static String contentFailedMessage() {
                char[] encoded = {(char) 253, (char) 132, (char) 210, (char) 156, (char) 249, (char) 202, (char) 178,
                        (char) 220, (char) 247};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 368), (char) (14256 / encoded[1]), (char) (23310 / encoded[2]), (char) (18096 / encoded[3]),
                        (char) (-encoded[4] + 322), (char) (20200 / encoded[5]), (char) (5696 / encoded[6]), (char) (13420 / encoded[7]),
                        (char) (encoded[8] ^ 0xd7)
                };
                return String.valueOf(decoded);
            }

        /**
         * Everything that can throw while building or adding the view is caught here. A missing
         * viewIds, a bad layout id or a null headline, body or call-to-action text all end as a
         * logged failure with nothing added to the container. The success line is logged once the
         * view has been added.
         */
        private void addContentAd(ViewGroup container, NativeContentAd nativeContentAd) {
            try {
                NativeContentAdView adView = buildContentAdView(nativeContentAd);
                if (adView != null) {
                    container.addView(adView);
                }
                Logger.log(contentAddedTag(), contentAddedLabel(), contentAddedMessage() + tag);
            } catch (Exception e) {
                // The failure text is contentFailedMessage, then the tag, then
                // contentFailedSeparator, then the exception message. That message may be null,
                // and concatenation then writes null.
                Logger.log(contentFailedTag(), contentFailedLabel(), contentFailedMessage() + tag + contentFailedSeparator() + e.getMessage());
            }
        }

        /**
         * Declared after addContentAd and used only by its catch block, between the tag and the
         * exception message.
         */
        public static String contentFailedSeparator() {
                char[] encoded = {(char) 176, (char) 140, (char) 129, (char) 196, (char) 177, (char) 143, (char) 151,
                        (char) 162};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0x9c), (char) (14280 / encoded[1]), (char) (-encoded[2] + 226), (char) (-encoded[3] + 301),
                        (char) (-encoded[4] + 285), (char) (4576 / encoded[5]), (char) (-encoded[6] + 209), (char) (5184 / encoded[7])
                };
                return String.valueOf(decoded);
            }

        /**
         * Builds the Google native content ad view from the ids in viewIds. The steps run in this
         * order: inflate the layout, look up the child views, size the wrapper, fill in the
         * assets, and attach the ad last.
         */
        private NativeContentAdView buildContentAdView(NativeContentAd nativeContentAd) {
            // Calls such as setHeadlineView and setNativeAd go to this wrapper. The inflated
            // layout becomes its child rather than serving as the ad view itself.
            NativeContentAdView adView = new NativeContentAdView(context);
            // Inflation is the first read of viewIds, so a null viewIds throws here, before any
            // lookup runs.
            View inflatedView = inflateContentAdLayout(adView);
            MessageView mediaView = findMessageView(inflatedView);
            TextView callToActionTextView = findCallToActionTextView(inflatedView);
            ImageView logoImageView = findLogoImageView(inflatedView);
            TextView bodyTextView = findBodyTextView(inflatedView);
            TextView headlineTextView = findHeadlineTextView(inflatedView);
            View callToActionView = findCallToActionView(inflatedView);
            // Copies the width and height declared by the layout's root onto the wrapper, so the
            // wrapper takes the size the layout asked for. For example, a root with match_parent
            // width and a fixed height of 250 pixels gives the wrapper those same two values. This
            // works only because inflation passed adView as root, which gives the inflated view
            // non-null layout params.
            adView.setLayoutParams(new FrameLayout.LayoutParams(
                    inflatedView.getLayoutParams().width,
                    inflatedView.getLayoutParams().height)
            );
            // The layout is added before the null check, so even a wrapper with no ad carries the
            // inflated layout.
            adView.addView(inflatedView);
            // renderNativeAd never passes null here, because instanceof excludes it. A direct call
            // with null gets back the bare layout, with no assets and no setNativeAd.
            if (nativeContentAd == null) {
                return adView;
            }
            // The media slot gets a new full-size ImageView that stretches
            // its image with FIT_XY. It is registered as the ad's image view. Only the first image
            // of the ad is shown. With no images the view stays empty but is still registered.
            if (mediaView != null) {
                ImageView mediaImage = new ImageView(context);
                mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);
                mediaView.addView(mediaImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adView.setImageView(mediaImage);
                // Asignar primera imagen si existe
                if (nativeContentAd.getImages() != null && nativeContentAd.getImages().size() > 0) {
                    ((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
                }
            }
            // Each setter below skips its step when the layout lacks the matching view, so a
            // layout may leave out any of these assets.
            setLogo(logoImageView, nativeContentAd, adView);
            setHeadlineText(headlineTextView, adView, nativeContentAd);
            setBodyText(bodyTextView, adView, nativeContentAd);
            setContentCallToAction(callToActionTextView, nativeContentAd);
            setCallToAction(callToActionView, adView);
            // Keep this call last, so the ad is attached after every asset view above has been
            // registered on adView.
            adView.setNativeAd(nativeContentAd);
            return adView;
        }

        /**
         * Looks up the headline view by viewIds.titleId.
         */
        private TextView findHeadlineTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.titleId);
        }

        /**
         * Registration and text go together, so a layout without the titleId view leaves the
         * content ad with no headline view at all. The view is registered before getHeadline is
         * read, so a null headline throws after registration.
         */
        private void setHeadlineText(TextView headlineTextView, NativeContentAdView adView, NativeContentAd nativeContentAd) {
            if (headlineTextView != null) {
                adView.setHeadlineView(headlineTextView);
                headlineTextView.setText(nativeContentAd.getHeadline().toString());
            }
        }

        /**
         * Same pattern for the body: register the textId view, then copy getBody into it. Without
         * the view, both steps are skipped.
         */
        private void setBodyText(TextView bodyTextView, NativeContentAdView adView, NativeContentAd nativeContentAd) {
            if (bodyTextView != null) {
                adView.setBodyView(bodyTextView);
                bodyTextView.setText(nativeContentAd.getBody().toString());
            }
        }

        /**
         * Looks up the body view by viewIds.textId.
         */
        private TextView findBodyTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.textId);
        }

        /**
         * When the ad has no logo, the view keeps whatever image the layout defines but is still
         * registered as the logo view.
         */
        private void setLogo(ImageView logoImageView, NativeContentAd nativeContentAd, NativeContentAdView adView) {
            if (logoImageView != null) {
                if (nativeContentAd.getLogo() != null) {
                    logoImageView.setImageDrawable(nativeContentAd.getLogo().getDrawable());
                }
                adView.setLogoView(logoImageView);
            }
        }

        /**
         * For content ads, viewIds.iconImageId holds the logo.
         */
        private ImageView findLogoImageView(View inflatedView) {
            return (ImageView) inflatedView.findViewById(viewIds.iconImageId);
        }

        /**
         * The text of the call-to-action comes from the view with viewIds.callToActionId. The view
         * registered as the call-to-action is a different one, found through viewIds.extraId.
         */
        private TextView findCallToActionTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.callToActionId);
        }

        /**
         * Only sets the text, and this view is not registered with the ad here. A null
         * call-to-action from the ad throws, and addContentAd catches it.
         */
        private void setContentCallToAction(TextView callToActionTextView, NativeContentAd nativeContentAd) {
            if (callToActionTextView != null) {
                callToActionTextView.setText(nativeContentAd.getCallToAction().toString());
            }
        }

        /**
         * Registers the viewIds.extraId view as the clickable call-to-action of the content ad.
         */
        private void setCallToAction(View callToActionView, NativeContentAdView adView) {
            if (callToActionView != null) {
                adView.setCallToActionView(callToActionView);
            }
        }

        /**
         * Can find the same view as the callToActionId lookup when the layout uses one view for
         * both, or a larger view that wraps it.
         */
        private View findCallToActionView(View inflatedView) {
            return inflatedView.findViewById(viewIds.extraId);
        }

        private View inflateContentAdLayout(NativeContentAdView adView) {
            // Passing adView as root with attachToRoot false returns the layout's root unattached,
            // but with layout params built from its XML size attributes. buildContentAdView reads
            // those params to size the wrapper, and attaches the layout with an explicit addView
            // afterwards.
            return LayoutInflater.from(context).inflate(viewIds.layoutId, adView, false);
        }

        /**
         * The view found by viewIds.mainImageId must be a MessageView, or the cast throws. The
         * exception is caught in addContentAd.
         */
        private MessageView findMessageView(View inflatedView) {
            return (MessageView) inflatedView.findViewById(viewIds.mainImageId);
        }

        /**
         * inflateFacebookAd returns the view already filled and registered, and only then is it
         * added. A throw part way through therefore leaves the container unchanged.
         */
        private void addFacebookAd(ViewGroup container, com.facebook.ads.NativeAd nativeAd) {
            try {
                container.addView(inflateFacebookAd(container, nativeAd));
                Logger.log(facebookAddedTag(), facebookAddedLabel(), facebookAddedMessage() + tag);
            } catch (Exception e) {
                // The failure text is facebookFailedMessage, then the tag, then
                // facebookFailedSeparator, then the exception message.
                Logger.log(facebookFailedTag(), facebookFailedLabel(), facebookFailedMessage() + tag + facebookFailedSeparator() + e.getMessage());
            }
        }

        /**
         * The steps run in a fixed order: the view is created, then rendered, then prepared, and
         * only then added to the container. The media image with the fixed R.id is forced visible
         * after rendering, whatever state the renderer left it in. Any exception is logged and
         * nothing is added. This path does not use viewIds.
         */
        private void addMoPubAd(ViewGroup container, com.mopub.nativeads.NativeAd nativeAd) {
            try {
                // container is passed as the parent argument, but the new view is not inside it
                // until the addView call further down.
                View mopubView = nativeAd.createAdView(context, container);
                nativeAd.renderAdView(mopubView);
                nativeAd.prepare(mopubView);
                // The cast throws if the view with this id is not an ImageView. That exception is
                // caught like any other, and nothing is added.
                ImageView mopubImageView = (ImageView) mopubView.findViewById(R.id.tiger_native_ad_media_image);
                if (mopubImageView != null) mopubImageView.setVisibility(View.VISIBLE);
                container.addView(mopubView);
                // Logged only after addView succeeds, so a success line means the view is in the
                // container.
                Logger.log(mopubAddedTag(), mopubAddedLabel(), mopubAddedMessage() + tag);
            } catch (Exception e) {
                // The failure text is mopubFailedMessage, then the tag, then mopubFailedSeparator,
                // then the exception message.
                Logger.log(mopubFailedTag(), mopubFailedLabel(), mopubFailedMessage() + tag + mopubFailedSeparator() + e.getMessage());
            }
        }

        /**
         * Success tag for addMoPubAd. The table is filled slot by slot, so each of the 12 slots
         * must get a value: an unset slot holds char zero, and a rule dividing by it would throw
         * ArithmeticException.
         */
        public static String mopubAddedTag() {
                char[] encoded = new char[12];
                encoded[0] = (char) 211;
                encoded[1] = (char) 241;
                encoded[2] = (char) 209;
                encoded[3] = (char) 214;
                encoded[4] = (char) 208;
                encoded[5] = (char) 184;
                encoded[6] = (char) 241;
                encoded[7] = (char) 132;
                encoded[8] = (char) 167;
                encoded[9] = (char) 167;
                encoded[10] = (char) 247;
                encoded[11] = (char) 218;
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0x9d), (char) (encoded[1] ^ 0x90), (char) (encoded[2] ^ 0xa5), (char) (encoded[3] ^ 0xbf),
                        (char) (24544 / encoded[4]), (char) (18584 / encoded[5]), (char) (18316 / encoded[6]), (char) (-encoded[7] + 243),
                        (char) (16199 / encoded[8]), (char) (16700 / encoded[9]), (char) (encoded[10] ^ 0x92), (char) (encoded[11] ^ 0xa8)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for the MoPub success line.
         */
        public static String mopubAddedLabel() {
                char[] encoded = {(char) 240, (char) 182, (char) 172, (char) 157, (char) 156, (char) 167, (char) 239,
                        (char) 151, (char) 207, (char) 248, (char) 229, (char) 162, (char) 184, (char) 183, (char) 178};
                char[] decoded = new char[]{
                        (char) (27600 / encoded[0]), (char) (18928 / encoded[1]), (char) (-encoded[2] + 283), (char) (-encoded[3] + 276),
                        (char) (encoded[4] ^ 0xd1), (char) (18537 / encoded[5]), (char) (-encoded[6] + 351), (char) (17667 / encoded[7]),
                        (char) (-encoded[8] + 305), (char) (19344 / encoded[9]), (char) (-encoded[10] + 326), (char) (encoded[11] ^ 0xd6),
                        (char) (-encoded[12] + 289), (char) (21594 / encoded[13]), (char) (17978 / encoded[14])
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens the MoPub success message, with the tag appended.
         */
        public static String mopubAddedMessage() {
                char[] encoded = {(char) 198, (char) 195, (char) 212, (char) 254, (char) 194, (char) 200, (char) 135,
                        (char) 159, (char) 220, (char) 154, (char) 184, (char) 173, (char) 193, (char) 161, (char) 150,
                        (char) 190, (char) 225};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xb5), (char) (22815 / encoded[1]), (char) (encoded[2] ^ 0xb7), (char) (25146 / encoded[3]),
                        (char) (-encoded[4] + 295), (char) (encoded[5] ^ 0xbb), (char) (15525 / encoded[6]), (char) (-encoded[7] + 191),
                        (char) (encoded[8] ^ 0xaf), (char) (encoded[9] ^ 0xf6), (char) (encoded[10] ^ 0xd7), (char) (encoded[11] ^ 0xd9),
                        (char) (encoded[12] ^ 0x88), (char) (-encoded[13] + 261), (char) (4800 / encoded[14]), (char) (-encoded[15] + 251),
                        (char) (-encoded[16] + 257)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for addMoPubAd's failure line.
         */
        public static String mopubFailedTag() {
                char[] encoded = {(char) 165, (char) 181, (char) 152, (char) 190, (char) 238, (char) 206, (char) 220,
                        (char) 161, (char) 200, (char) 147, (char) 136, (char) 218};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xeb), (char) (encoded[1] ^ 0xd4), (char) (17632 / encoded[2]), (char) (-encoded[3] + 295),
                        (char) (28084 / encoded[4]), (char) (20806 / encoded[5]), (char) (16720 / encoded[6]), (char) (-encoded[7] + 272),
                        (char) (encoded[8] ^ 0xa9), (char) (14700 / encoded[9]), (char) (13736 / encoded[10]), (char) (24852 / encoded[11])
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for the MoPub failure line.
         */
        public static String mopubFailedLabel() {
                char[] encoded = {(char) 164, (char) 199, (char) 167, (char) 238, (char) 200, (char) 207, (char) 171,
                        (char) 236, (char) 176, (char) 213, (char) 216, (char) 151, (char) 227, (char) 153, (char) 165};
                char[] decoded = new char[]{
                        (char) (18860 / encoded[0]), (char) (encoded[1] ^ 0xaf), (char) (encoded[2] ^ 0xc8), (char) (-encoded[3] + 357),
                        (char) (encoded[4] ^ 0x85), (char) (-encoded[5] + 318), (char) (-encoded[6] + 283), (char) (-encoded[7] + 353),
                        (char) (17248 / encoded[8]), (char) (encoded[9] ^ 0x9b), (char) (encoded[10] ^ 0xb9), (char) (17516 / encoded[11]),
                        (char) (23835 / encoded[12]), (char) (-encoded[13] + 271), (char) (encoded[14] ^ 0xc0)
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens the MoPub failure message.
         */
        public static String mopubFailedMessage() {
                char[] encoded = {(char) 150, (char) 141, (char) 255, (char) 249, (char) 210, (char) 170, (char) 243,
                        (char) 208, (char) 163};
                char[] decoded = new char[]{
                        (char) (17250 / encoded[0]), (char) (-encoded[1] + 249), (char) (-encoded[2] + 366), (char) (-encoded[3] + 365),
                        (char) (encoded[4] ^ 0x9b), (char) (encoded[5] ^ 0xce), (char) (encoded[6] ^ 0xd3), (char) (12688 / encoded[7]),
                        (char) (5216 / encoded[8])
                };
                return String.valueOf(decoded);
            }

        /**
         * Placed between the tag and the exception message in the MoPub failure text.
         */
        public static String mopubFailedSeparator() {
                char[] encoded = {(char) 229, (char) 246, (char) 234, (char) 182, (char) 202, (char) 227, (char) 210,
                        (char) 240};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xc9), (char) (encoded[1] ^ 0x90), (char) (encoded[2] ^ 0x8b), (char) (19110 / encoded[3]),
                        (char) (-encoded[4] + 310), (char) (encoded[5] ^ 0xc3), (char) (12180 / encoded[6]), (char) (encoded[7] ^ 0xd0)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for the line written when opening the AdChoices link fails.
         */
        public static String adChoicesFailedTag() {
                char[] encoded = {(char) 184, (char) 157, (char) 148, (char) 152, (char) 167, (char) 183, (char) 210,
                        (char) 173, (char) 204, (char) 234, (char) 133, (char) 215, (char) 225, (char) 130};
                char[] decoded = new char[]{
                        (char) (11960 / encoded[0]), (char) (-encoded[1] + 257), (char) (encoded[2] ^ 0xc0), (char) (-encoded[3] + 266),
                        (char) (17535 / encoded[4]), (char) (18849 / encoded[5]), (char) (21630 / encoded[6]), (char) (17473 / encoded[7]),
                        (char) (23256 / encoded[8]), (char) (-encoded[9] + 314), (char) (encoded[10] ^ 0xf7), (char) (encoded[11] ^ 0xb8),
                        (char) (-encoded[12] + 345), (char) (-encoded[13] + 251)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for the same AdChoices failure line.
         */
        public static String adChoicesFailedLabel() {
                char[] encoded = {(char) 193, (char) 255, (char) 132, (char) 159, (char) 219, (char) 138, (char) 250,
                        (char) 152, (char) 161, (char) 216, (char) 181, (char) 174, (char) 182, (char) 228, (char) 218};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 293), (char) (28305 / encoded[1]), (char) (encoded[2] ^ 0xc7), (char) (17172 / encoded[3]),
                        (char) (encoded[4] ^ 0xb2), (char) (13662 / encoded[5]), (char) (encoded[6] ^ 0x91), (char) (encoded[7] ^ 0xd6),
                        (char) (-encoded[8] + 258), (char) (25056 / encoded[9]), (char) (19005 / encoded[10]), (char) (encoded[11] ^ 0xd8),
                        (char) (encoded[12] ^ 0xd3), (char) (14820 / encoded[13]), (char) (-encoded[14] + 318)
                };
                return String.valueOf(decoded);
            }

        /**
         * Unlike the other failure messages, this one is followed directly by the exception
         * message with no tag, because openAdChoicesLink never appends one.
         */
        public static String adChoicesFailedMessage() {
                char[] encoded = {(char) 151, (char) 165, (char) 154, (char) 189, (char) 133, (char) 231, (char) 186};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xf1), (char) (-encoded[1] + 262), (char) (16170 / encoded[2]), (char) (encoded[3] ^ 0xd1),
                        (char) (encoded[4] ^ 0xa5), (char) (encoded[5] ^ 0xdd), (char) (5952 / encoded[6])
                };
                return String.valueOf(decoded);
            }

        /**
         * Action string for the AdChoices intent, rebuilt from 26 slots that are each assigned
         * below. The slot count, the assignments and the rule list must change together.
         */
        public static String adChoicesIntentAction() {
                char[] encoded = new char[26];
                encoded[0] = (char) 165;
                encoded[1] = (char) 216;
                encoded[2] = (char) 232;
                encoded[3] = (char) 228;
                encoded[4] = (char) 231;
                encoded[5] = (char) 190;
                encoded[6] = (char) 184;
                encoded[7] = (char) 211;
                encoded[8] = (char) 189;
                encoded[9] = (char) 221;
                encoded[10] = (char) 198;
                encoded[11] = (char) 236;
                encoded[12] = (char) 224;
                encoded[13] = (char) 236;
                encoded[14] = (char) 247;
                encoded[15] = (char) 240;
                encoded[16] = (char) 225;
                encoded[17] = (char) 216;
                encoded[18] = (char) 226;
                encoded[19] = (char) 166;
                encoded[20] = (char) 148;
                encoded[21] = (char) 253;
                encoded[22] = (char) 130;
                encoded[23] = (char) 185;
                encoded[24] = (char) 180;
                encoded[25] = (char) 167;
                char[] decoded = new char[]{
                        (char) (16005 / encoded[0]), (char) (encoded[1] ^ 0xb6), (char) (23200 / encoded[2]), (char) (encoded[3] ^ 0x96),
                        (char) (25641 / encoded[4]), (char) (-encoded[5] + 295), (char) (-encoded[6] + 284), (char) (encoded[7] ^ 0xfd),
                        (char) (-encoded[8] + 294), (char) (encoded[9] ^ 0xb3), (char) (encoded[10] ^ 0xb2), (char) (23836 / encoded[11]),
                        (char) (-encoded[12] + 334), (char) (27376 / encoded[13]), (char) (11362 / encoded[14]), (char) (encoded[15] ^ 0x91),
                        (char) (-encoded[16] + 324), (char) (encoded[17] ^ 0xac), (char) (-encoded[18] + 331), (char) (-encoded[19] + 277),
                        (char) (encoded[20] ^ 0xfa), (char) (-encoded[21] + 299), (char) (11180 / encoded[22]), (char) (encoded[23] ^ 0xf0),
                        (char) (-encoded[24] + 249), (char) (encoded[25] ^ 0xf0)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for show()'s success line.
         */
        public static String showTag() {
                char[] encoded = {(char) 251, (char) 224, (char) 139, (char) 196, (char) 191, (char) 150, (char) 153,
                        (char) 166, (char) 203, (char) 172, (char) 149, (char) 228, (char) 143, (char) 191, (char) 236,
                        (char) 169, (char) 181, (char) 194};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xb2), (char) (24640 / encoded[1]), (char) (16124 / encoded[2]), (char) (encoded[3] ^ 0xa1),
                        (char) (21774 / encoded[4]), (char) (encoded[5] ^ 0xe5), (char) (17748 / encoded[6]), (char) (-encoded[7] + 271),
                        (char) (-encoded[8] + 319), (char) (encoded[9] ^ 0xc5), (char) (encoded[10] ^ 0xf4), (char) (24624 / encoded[11]),
                        (char) (-encoded[12] + 219), (char) (encoded[13] ^ 0xd0), (char) (-encoded[14] + 333), (char) (16900 / encoded[15]),
                        (char) (18281 / encoded[16]), (char) (encoded[17] ^ 0xb0)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for show()'s success line. Its table is filled slot by slot, like mopubAddedTag's.
         */
        public static String showLabel() {
                char[] encoded = new char[11];
                encoded[0] = (char) 158;
                encoded[1] = (char) 214;
                encoded[2] = (char) 238;
                encoded[3] = (char) 198;
                encoded[4] = (char) 211;
                encoded[5] = (char) 173;
                encoded[6] = (char) 191;
                encoded[7] = (char) 214;
                encoded[8] = (char) 131;
                encoded[9] = (char) 194;
                encoded[10] = (char) 139;
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 273), (char) (22256 / encoded[1]), (char) (encoded[2] ^ 0x81), (char) (encoded[3] ^ 0xb1),
                        (char) (17513 / encoded[4]), (char) (20241 / encoded[5]), (char) (-encoded[6] + 290), (char) (-encoded[7] + 313),
                        (char) (-encoded[8] + 232), (char) (encoded[9] ^ 0xb1), (char) (15985 / encoded[10])
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens show()'s success message. The tag, showPlacementSeparator and the placement follow
         * it.
         */
        public static String showMessage() {
                char[] encoded = {(char) 143, (char) 216, (char) 197, (char) 192, (char) 189, (char) 163, (char) 218,
                        (char) 222, (char) 161};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 258), (char) (-encoded[1] + 324), (char) (-encoded[2] + 308), (char) (encoded[3] ^ 0xb4),
                        (char) (encoded[4] ^ 0xf4), (char) (-encoded[5] + 263), (char) (6976 / encoded[6]), (char) (13542 / encoded[7]),
                        (char) (encoded[8] ^ 0x81)
                };
                return String.valueOf(decoded);
            }

        /**
         * Goes between the tag and the placement in show()'s success message.
         */
        public static String showPlacementSeparator() {
                char[] encoded = {(char) 167, (char) 136, (char) 133, (char) 164, (char) 219, (char) 155, (char) 200,
                        (char) 146, (char) 231, (char) 206, (char) 221, (char) 225};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 211), (char) (15640 / encoded[1]), (char) (-encoded[2] + 237), (char) (encoded[3] ^ 0xcb),
                        (char) (26061 / encoded[4]), (char) (encoded[5] ^ 0xcf), (char) (24200 / encoded[6]), (char) (16352 / encoded[7]),
                        (char) (-encoded[8] + 332), (char) (-encoded[9] + 238), (char) (encoded[10] ^ 0xe0), (char) (encoded[11] ^ 0xc1)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for show()'s failure line. All 18 slots are assigned before the rules read them.
         */
        public static String showFailedTag() {
                char[] encoded = new char[18];
                encoded[0] = (char) 146;
                encoded[1] = (char) 171;
                encoded[2] = (char) 224;
                encoded[3] = (char) 145;
                encoded[4] = (char) 197;
                encoded[5] = (char) 153;
                encoded[6] = (char) 208;
                encoded[7] = (char) 174;
                encoded[8] = (char) 242;
                encoded[9] = (char) 160;
                encoded[10] = (char) 246;
                encoded[11] = (char) 206;
                encoded[12] = (char) 230;
                encoded[13] = (char) 157;
                encoded[14] = (char) 247;
                encoded[15] = (char) 153;
                encoded[16] = (char) 227;
                encoded[17] = (char) 206;
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 219), (char) (18810 / encoded[1]), (char) (encoded[2] ^ 0x94), (char) (14645 / encoded[3]),
                        (char) (-encoded[4] + 311), (char) (17595 / encoded[5]), (char) (24128 / encoded[6]), (char) (-encoded[7] + 279),
                        (char) (-encoded[8] + 358), (char) (16800 / encoded[9]), (char) (23862 / encoded[10]), (char) (22248 / encoded[11]),
                        (char) (17480 / encoded[12]), (char) (encoded[13] ^ 0xf2), (char) (-encoded[14] + 344), (char) (-encoded[15] + 253),
                        (char) (-encoded[16] + 328), (char) (-encoded[17] + 320)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for show()'s failure line.
         */
        public static String showFailedLabel() {
                char[] encoded = {(char) 192, (char) 183, (char) 150, (char) 236, (char) 180, (char) 251, (char) 174,
                        (char) 222};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xb3), (char) (19032 / encoded[1]), (char) (16650 / encoded[2]), (char) (encoded[3] ^ 0x9b),
                        (char) (-encoded[4] + 250), (char) (encoded[5] ^ 0x9a), (char) (encoded[6] ^ 0xc7), (char) (23976 / encoded[7])
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens show()'s failure message.
         */
        public static String showFailedMessage() {
                char[] encoded = {(char) 183, (char) 251, (char) 141, (char) 238, (char) 148, (char) 153, (char) 236,
                        (char) 171, (char) 142};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xc4), (char) (encoded[1] ^ 0x97), (char) (encoded[2] ^ 0xe2), (char) (encoded[3] ^ 0x9a),
                        (char) (-encoded[4] + 221), (char) (15300 / encoded[5]), (char) (-encoded[6] + 268), (char) (encoded[7] ^ 0x96),
                        (char) (4544 / encoded[8])
                };
                return String.valueOf(decoded);
            }

        /**
         * Goes between the tag and the placement in show()'s failure text.
         */
        public static String showFailedPlacementSeparator() {
                char[] encoded = {(char) 158, (char) 234, (char) 186, (char) 128, (char) 167, (char) 227, (char) 217,
                        (char) 194, (char) 191, (char) 196, (char) 181, (char) 218};
                char[] decoded = new char[]{
                        (char) (6952 / encoded[0]), (char) (encoded[1] ^ 0x99), (char) (encoded[2] ^ 0xd2), (char) (encoded[3] ^ 0xef),
                        (char) (-encoded[4] + 286), (char) (encoded[5] ^ 0xb7), (char) (encoded[6] ^ 0xa0), (char) (encoded[7] ^ 0xb2),
                        (char) (encoded[8] ^ 0xda), (char) (6272 / encoded[9]), (char) (encoded[10] ^ 0x88), (char) (-encoded[11] + 250)
                };
                return String.valueOf(decoded);
            }

        /**
         * Goes between the placement and the exception message in show()'s failure text.
         */
        public static String showFailedSeparator() {
                char[] encoded = {(char) 131, (char) 172, (char) 129, (char) 134, (char) 239, (char) 209, (char) 225,
                        (char) 159};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 175), (char) (19608 / encoded[1]), (char) (-encoded[2] + 230), (char) (encoded[3] ^ 0xe7),
                        (char) (-encoded[4] + 354), (char) (-encoded[5] + 320), (char) (-encoded[6] + 335), (char) (-encoded[7] + 220)
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for renderInto's success line.
         */
        public static String renderTag() {
                char[] encoded = new char[12];
                encoded[0] = (char) 164;
                encoded[1] = (char) 202;
                encoded[2] = (char) 183;
                encoded[3] = (char) 149;
                encoded[4] = (char) 182;
                encoded[5] = (char) 160;
                encoded[6] = (char) 188;
                encoded[7] = (char) 127;
                encoded[8] = (char) 178;
                encoded[9] = (char) 178;
                encoded[10] = (char) 129;
                encoded[11] = (char) 137;
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xe6), (char) (19594 / encoded[1]), (char) (20130 / encoded[2]), (char) (-encoded[3] + 259),
                        (char) (-encoded[4] + 283), (char) (-encoded[5] + 274), (char) (-encoded[6] + 264), (char) (14097 / encoded[7]),
                        (char) (17266 / encoded[8]), (char) (17800 / encoded[9]), (char) (encoded[10] ^ 0xe4), (char) (-encoded[11] + 251)
                };
                return String.valueOf(decoded);
            }

        /**
         * Label for renderInto's success line.
         */
        public static String renderLabel() {
                char[] encoded = new char[12];
                encoded[0] = (char) 142;
                encoded[1] = (char) 132;
                encoded[2] = (char) 146;
                encoded[3] = (char) 180;
                encoded[4] = (char) 180;
                encoded[5] = (char) 217;
                encoded[6] = (char) 222;
                encoded[7] = (char) 169;
                encoded[8] = (char) 240;
                encoded[9] = (char) 225;
                encoded[10] = (char) 175;
                encoded[11] = (char) 192;
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xfd), (char) (encoded[1] ^ 0xec), (char) (-encoded[2] + 257), (char) (encoded[3] ^ 0xc3),
                        (char) (11880 / encoded[4]), (char) (-encoded[5] + 314), (char) (-encoded[6] + 332), (char) (-encoded[7] + 279),
                        (char) (24240 / encoded[8]), (char) (25650 / encoded[9]), (char) (11375 / encoded[10]), (char) (-encoded[11] + 292)
                };
                return String.valueOf(decoded);
            }

        /**
         * Opens renderInto's success message. The tag, renderPlacementSeparator and the placement
         * follow it.
         */
        public static String renderMessage() {
                char[] encoded = {(char) 141, (char) 213, (char) 177, (char) 217, (char) 242, (char) 245, (char) 187,
                        (char) 215, (char) 254, (char) 255, (char) 228, (char) 191, (char) 190, (char) 157, (char) 146,
                        (char) 235, (char) 137};
                char[] decoded = new char[]{
                        (char) (-encoded[0] + 256), (char) (24921 / encoded[1]), (char) (-encoded[2] + 276), (char) (21483 / encoded[3]),
                        (char) (-encoded[4] + 343), (char) (encoded[5] ^ 0x86), (char) (21505 / encoded[6]), (char) (-encoded[7] + 247),
                        (char) (-encoded[8] + 369), (char) (27540 / encoded[9]), (char) (encoded[10] ^ 0x8b), (char) (encoded[11] ^ 0xcb),
                        (char) (13870 / encoded[12]), (char) (15700 / encoded[13]), (char) (4672 / encoded[14]), (char) (14335 / encoded[15]),
                        (char) (encoded[16] ^ 0xa9)
                };
                return String.valueOf(decoded);
            }

        /**
         * Goes between the tag and the placement in renderInto's success message.
         */
        public static String renderPlacementSeparator() {
                char[] encoded = {(char) 158, (char) 173, (char) 154, (char) 225, (char) 149, (char) 172, (char) 157,
                        (char) 198, (char) 176, (char) 162, (char) 182, (char) 184};
                char[] decoded = new char[]{
                        (char) (encoded[0] ^ 0xb2), (char) (-encoded[1] + 288), (char) (16016 / encoded[2]), (char) (-encoded[3] + 336),
                        (char) (-encoded[4] + 268), (char) (encoded[5] ^ 0xf8), (char) (-encoded[6] + 278), (char) (encoded[7] ^ 0xb6),
                        (char) (17776 / encoded[8]), (char) (encoded[9] ^ 0x82), (char) (encoded[10] ^ 0x8b), (char) (5888 / encoded[11])
                };
                return String.valueOf(decoded);
            }

        /**
         * Tag for renderInto's failure line. It uses the same kinds of rules as the other helpers,
         * written on one line.
         */
        public static String renderFailedTag() {
                char[] encodedChars = new char[]{(char) 205, (char) 235, (char) 240, (char) 176, (char) 214, (char) 178, (char) 156, (char) 169, (char) 250, (char) 209, (char) 218, (char) 243};
                char[] decodedResult = new char[]{(char) (13530 / encodedChars[0]), (char) (encodedChars[1] ^ 0x8a), (char) (-encodedChars[2] + 350), (char) (19360 / encodedChars[3]), (char) (encodedChars[4] ^ 0xb3), (char) (-encodedChars[5] + 292), (char) (11856 / encodedChars[6]), (char) (18759 / encodedChars[7]), (char) (-encodedChars[8] + 347), (char) (encodedChars[9] ^ 0xb5), (char) (-encodedChars[10] + 319), (char) (-encodedChars[11] + 357)};
                return String.valueOf(decodedResult);
            }

        /**
         * Label for renderInto's failure line.
         */
        public static String renderFailedLabel() {
            char[] encodedChars = new char[]{(char) 133, (char) 175, (char) 214, (char) 139, (char) 243, (char) 247, (char) 241, (char) 241, (char) 228, (char) 253, (char) 175, (char) 205};
            char[] decodedResult = new char[]{(char) (-encodedChars[0] + 248), (char) (encodedChars[1] ^ 0xc7), (char) (23754 / encodedChars[2]), (char) (encodedChars[3] ^ 0xfc), (char) (encodedChars[4] ^ 0xb1), (char) (encodedChars[5] ^ 0x96), (char) (-encodedChars[6] + 351), (char) (-encodedChars[7] + 351), (char) (encodedChars[8] ^ 0x81), (char) (encodedChars[9] ^ 0x8f), (char) (-encodedChars[10] + 240), (char) (encodedChars[11] ^ 0xa9)};
            return String.valueOf(decodedResult);
        }

        /**
         * Opens renderInto's failure message.
         */
        public static String renderFailedMessage() {
            char[] encodedChars = new char[]{(char) 236, (char) 153, (char) 241, (char) 219, (char) 202, (char) 184, (char) 235, (char) 157, (char) 215};
            char[] decodedResult = new char[]{(char) (27140 / encodedChars[0]), (char) (16524 / encodedChars[1]), (char) (encodedChars[2] ^ 0x9e), (char) (-encodedChars[3] + 335), (char) (-encodedChars[4] + 275), (char) (encodedChars[5] ^ 0xdc), (char) (7520 / encodedChars[6]), (char) (9577 / encodedChars[7]), (char) (encodedChars[8] ^ 0xf7)};
            return String.valueOf(decodedResult);
        }

        /**
         * Goes between the tag and the placement in renderInto's failure text.
         */
        public static String renderFailedPlacementSeparator() {
            char[] encodedChars = new char[]{(char) 132, (char) 152, (char) 131, (char) 149, (char) 235, (char) 247, (char) 234, (char) 201, (char) 238, (char) 254, (char) 171, (char) 253};
            char[] decodedResult = new char[]{(char) (encodedChars[0] ^ 0xa8), (char) (17480 / encodedChars[1]), (char) (encodedChars[2] ^ 0xeb), (char) (16539 / encodedChars[3]), (char) (27965 / encodedChars[4]), (char) (20748 / encodedChars[5]), (char) (encodedChars[6] ^ 0x93), (char) (22512 / encodedChars[7]), (char) (-encodedChars[8] + 339), (char) (8128 / encodedChars[9]), (char) (10431 / encodedChars[10]), (char) (8096 / encodedChars[11])};
            return String.valueOf(decodedResult);
        }

        /**
         * Goes between the placement and the exception message in renderInto's failure text.
         */
        public static String renderFailedSeparator() {
            char[] encodedChars = new char[]{(char) 226, (char) 173, (char) 191, (char) 197, (char) 161, (char) 159, (char) 226, (char) 184};
            char[] decodedResult = new char[]{(char) (9944 / encodedChars[0]), (char) (encodedChars[1] ^ 0xcb), (char) (18527 / encodedChars[2]), (char) (20685 / encodedChars[3]), (char) (encodedChars[4] ^ 0xcd), (char) (5088 / encodedChars[5]), (char) (13108 / encodedChars[6]), (char) (encodedChars[7] ^ 0x98)};
            return String.valueOf(decodedResult);
        }

        /**
         * Tag for the line renderNativeAd writes when it gets a null container.
         */
        public static String missingContainerTag() {
            char[] encodedChars = new char[]{(char) 135, (char) 172, (char) 136, (char) 175, (char) 157, (char) 166, (char) 180, (char) 178, (char) 245, (char) 252, (char) 192, (char) 225};
            char[] decodedResult = new char[]{(char) (-encodedChars[0] + 213), (char) (encodedChars[1] ^ 0xcd), (char) (encodedChars[2] ^ 0xfc), (char) (encodedChars[3] ^ 0xc6), (char) (-encodedChars[4] + 275), (char) (16766 / encodedChars[5]), (char) (-encodedChars[6] + 256), (char) (19758 / encodedChars[7]), (char) (-encodedChars[8] + 342), (char) (25200 / encodedChars[9]), (char) (19392 / encodedChars[10]), (char) (25650 / encodedChars[11])};
            return String.valueOf(decodedResult);
        }

        /**
         * Label for the null-container line.
         */
        public static String missingContainerLabel() {
            char[] encodedChars = new char[]{(char) 172, (char) 233, (char) 153, (char) 178, (char) 236, (char) 145};
            char[] decodedResult = new char[]{(char) (19780 / encodedChars[0]), (char) (-encodedChars[1] + 337), (char) (-encodedChars[2] + 264), (char) (-encodedChars[3] + 297), (char) (-encodedChars[4] + 301), (char) (encodedChars[5] ^ 0xf5)};
            return String.valueOf(decodedResult);
        }

        /**
         * The whole message of the null-container line. Nothing is appended to it, so neither the
         * tag nor the placement appears.
         */
        public static String missingContainerMessage() {
            char[] encodedChars = new char[]{(char) 196, (char) 208, (char) 213, (char) 235, (char) 150, (char) 200, (char) 206, (char) 208, (char) 184, (char) 183, (char) 130, (char) 231, (char) 132, (char) 243, (char) 228, (char) 178, (char) 214, (char) 231, (char) 254, (char) 229, (char) 197, (char) 202, (char) 232, (char) 130};
            char[] decodedResult = new char[]{(char) (encodedChars[0] ^ 0xa2), (char) (-encodedChars[1] + 305), (char) (encodedChars[2] ^ 0xbc), (char) (25380 / encodedChars[3]), (char) (4800 / encodedChars[4]), (char) (encodedChars[5] ^ 0xf2), (char) (6592 / encodedChars[6]), (char) (encodedChars[7] ^ 0xa6), (char) (-encodedChars[8] + 289), (char) (-encodedChars[9] + 284), (char) (15470 / encodedChars[10]), (char) (-encodedChars[11] + 302), (char) (-encodedChars[12] + 246), (char) (encodedChars[13] ^ 0x9c), (char) (26676 / encodedChars[14]), (char) (encodedChars[15] ^ 0xc2), (char) (6848 / encodedChars[16]), (char) (-encodedChars[17] + 336), (char) (-encodedChars[18] + 369), (char) (7328 / encodedChars[19]), (char) (21670 / encodedChars[20]), (char) (23634 / encodedChars[21]), (char) (25056 / encodedChars[22]), (char) (encodedChars[23] ^ 0xee)};
            return String.valueOf(decodedResult);
        }

        /**
         * Builds the Facebook native view from viewIds, but it is not attached here; the caller
         * adds it to the container. For this ad type the ids map differently: the advertiser name
         * goes to the titleId view, the body to the textId view, the call-to-action text to the
         * callToActionId view, and viewIds.adChoicesId marks the icon that gets replaced by an
         * AdChoicesView.
         */
        private View inflateFacebookAd(ViewGroup container, com.facebook.ads.NativeAd nativeAd) {
            // Inflated against container so the root gets layout params of the container's type,
            // but not attached. addFacebookAd does the addView.
            View inflatedView = LayoutInflater.from(context).inflate(viewIds.layoutId, container, false);
            // All seven lookups run first and read viewIds. A null viewIds, or a cast to the wrong
            // view type, throws before the ad is touched.
            MessageView mediaMessageView = findMediaMessageView(inflatedView);
            TextView advertiserTextView = findAdvertiserTextView(inflatedView);
            ImageView mainImageView = findMainImageView(inflatedView);
            TextView descriptionTextView = findDescriptionTextView(inflatedView);
            TextView titleTextView = findTitleTextView(inflatedView);
            ImageView adIconView = findAdIconView(inflatedView);
            View touchTargetView = findTouchTargetView(inflatedView);

            if (nativeAd != null) {
                // Drops any views this ad was registered with earlier, so rendering the same ad
                // again moves its tracking to the new layout.
                nativeAd.unregisterView();
                // Stays null when the layout has no mainImageId view, and is passed on as null at
                // registration.
                MediaView mediaView = null;
                if (mediaMessageView != null) {
                    mediaView = addMediaView(mediaMessageView);
                }
                setAdvertiserText(descriptionTextView, nativeAd);
                setFacebookBodyText(titleTextView, nativeAd);
                setCallToActionText(advertiserTextView, nativeAd);
                // Clicks on the AdChoicesView go to AdClickListener, which is given this renderer
                // and the ad. The swap is finished before the clickables list below is built.
                if (adIconView != null) {
                    AdChoicesView choicesView = new AdChoicesView(context, nativeAd, true);
                    attachAdChoices(adIconView, choicesView);
                    choicesView.setOnClickListener(new AdClickListener(this, nativeAd));
                }
                // The ad is registered for clicks and impressions only when the layout has the
                // viewIds.extraId view. Without it, the texts are filled in but the ad is never
                // registered.
                if (touchTargetView != null) {
                    // The list holds the main image, the AdChoices placeholder, the media slot,
                    // then the titleId, textId and callToActionId text views, and the extraId view
                    // last. Views missing from the layout are left out by the adders, except the
                    // media slot, which is added as found.
                    List<View> clickables = new ArrayList<>();
                    addImageClickableList(clickables, mainImageView);
                    addImageClickable(clickables, adIconView);
                    clickables.add(mediaMessageView);
                    addAdvertiserClickable(descriptionTextView, clickables);
                    addTextClickableList(titleTextView, clickables);
                    addTextClickable(advertiserTextView, clickables);
                    // If extraId and callToActionId name the same button, the line above already
                    // added it, so it is not added twice. If extraId names a layout wrapping the
                    // button, both the button and the wrapper end up clickable.
                    addClickableView(touchTargetView, advertiserTextView, clickables);
                    // Registration is the last step, after all text is filled in and the AdChoices
                    // swap is done.
                    registerViews(nativeAd, clickables, inflatedView, mediaView, mainImageView);
                }
            }
            return inflatedView;
        }

        /**
         * Each of these small adders appends its view only when the lookup found it.
         */
        private void addImageClickableList(List<View> clickables, ImageView mainImageView) {
            if (mainImageView != null) {
                clickables.add(mainImageView);
            }
        }

        private void addImageClickable(List<View> clickables, ImageView adIconView) {
            if (adIconView != null) {
                clickables.add(adIconView);
            }
        }

        private void addTextClickableList(TextView titleTextView, List<View> clickables) {
            if (titleTextView != null) {
                clickables.add(titleTextView);
            }
        }

        private void addAdvertiserClickable(TextView descriptionTextView, List<View> clickables) {
            if (descriptionTextView != null) {
                clickables.add(descriptionTextView);
            }
        }

        private void addTextClickable(TextView advertiserTextView, List<View> clickables) {
            if (advertiserTextView != null) {
                clickables.add(advertiserTextView);
            }
        }

        /**
         * This compares references, not contents. The two views are the same only when
         * viewIds.extraId and viewIds.callToActionId resolve to the same view in the layout.
         */
        private void addClickableView(View touchTargetView, TextView advertiserTextView, List<View> clickables) {
            if (touchTargetView != advertiserTextView) {
                clickables.add(touchTargetView);
            }
        }

        private void registerViews(com.facebook.ads.NativeAd nativeAd, List<View> clickables, View inflatedView, MediaView mediaView, ImageView mainImageView) {
            // Passes the whole inflated layout as the ad's view, the MediaView built in the media
            // slot, mainImageView in the image-view position, and the clickables list.
            nativeAd.registerViewForInteraction(inflatedView, mediaView, mainImageView, clickables);
        }

        /**
         * Reads viewIds.textId. This is the view setFacebookBodyText fills with the ad's body
         * text.
         */
        private TextView findTitleTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.textId);
        }

        /**
         * Reads viewIds.titleId. setAdvertiserText writes the advertiser name into it.
         */
        private TextView findDescriptionTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.titleId);
        }

        /**
         * The text setters write whatever the ad returns. A missing view skips the step without
         * error.
         */
        private void setAdvertiserText(TextView descriptionTextView, com.facebook.ads.NativeAd nativeAd) {
            if (descriptionTextView != null) {
                descriptionTextView.setText(nativeAd.getAdvertiserName());
            }
        }

        private void setFacebookBodyText(TextView titleTextView, com.facebook.ads.NativeAd nativeAd) {
            if (titleTextView != null) {
                titleTextView.setText(nativeAd.getAdBodyText());
            }
        }

        /**
         * For Facebook ads, viewIds.iconImageId holds the main image passed at registration.
         */
        private ImageView findMainImageView(View inflatedView) {
            return (ImageView) inflatedView.findViewById(viewIds.iconImageId);
        }

        /**
         * Reads viewIds.callToActionId. setCallToActionText puts the ad's call-to-action text
         * there, and addClickableView compares the extraId view against it.
         */
        private TextView findAdvertiserTextView(View inflatedView) {
            return (TextView) inflatedView.findViewById(viewIds.callToActionId);
        }

        private void setCallToActionText(TextView advertiserTextView, com.facebook.ads.NativeAd nativeAd) {
            if (advertiserTextView != null) {
                advertiserTextView.setText(nativeAd.getAdCallToAction());
            }
        }

        private void attachAdChoices(ImageView adIconView, AdChoicesView choicesView) {
            if (adIconView != null && choicesView != null) {
                placeAdChoices(adIconView, choicesView);
            }
        }

        private void placeAdChoices(ImageView adIconView, AdChoicesView choicesView) {
            // The placeholder needs a parent to be replaced. When it is the layout's root,
            // getParent returns null here and the AdChoicesView is never placed, although its
            // click listener is still set.
            ViewGroup parentView = (ViewGroup) adIconView.getParent();
            if (parentView == null) {
                return;
            }
            swapAdChoicesView(parentView, adIconView, choicesView);
        }

        private void swapAdChoicesView(ViewGroup parentView, ImageView adIconView, AdChoicesView choicesView) {
            // The placeholder's layout params are reused, so the AdChoicesView gets the same size
            // and layout rules. addView without an index appends it as the last child. In a
            // RelativeLayout or FrameLayout the rules keep its position and it draws above its
            // siblings; in a LinearLayout it moves to the end of the row or column.
            ViewGroup.LayoutParams layoutParams = adIconView.getLayoutParams();
            parentView.removeView(adIconView);
            choicesView.setLayoutParams(layoutParams);
            parentView.addView(choicesView);
        }

        private ImageView findAdIconView(View inflatedView) {
            // Reads viewIds.adChoicesId. The view found must be an ImageView, or the cast throws.
            return (ImageView) inflatedView.findViewById(viewIds.adChoicesId);
        }

        private View findTouchTargetView(View inflatedView) {
            return inflatedView.findViewById(viewIds.extraId);
        }

        /**
         * The view found by viewIds.mainImageId must be a MessageView, or the cast throws. The
         * exception is caught in addFacebookAd.
         */
        private MessageView findMediaMessageView(View inflatedView) {
            return (MessageView) inflatedView.findViewById(viewIds.mainImageId);
        }

        private MediaView addMediaView(MessageView mediaMessageView) {
            // Each render makes a new MediaView that fills the slot. The params given to addView
            // are the ones it keeps, and both sets fill the parent.
            MediaView mediaView = new MediaView(context);
            mediaView.setGravity(13);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaView.setLayoutParams(layoutParams);
            mediaMessageView.addView(mediaView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mediaView;
        }

        /**
         * Static bridge to the private openAdChoicesLink. It takes the renderer explicitly, so
         * code that holds a renderer reference can trigger the link.
         */
        public static void handleAdClick(AdRenderer adRenderer, com.facebook.ads.NativeAd nativeAd) {
            adRenderer.openAdChoicesLink(nativeAd);
        }

        private void openAdChoicesLink(com.facebook.ads.NativeAd nativeAd) {
            // Any failure, such as a null link in Uri.parse or no activity able to handle the
            // intent, is logged, and the click then does nothing.
            try {
                Intent intent = buildAdChoicesIntent(nativeAd);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.log(adChoicesFailedTag(), adChoicesFailedLabel(), adChoicesFailedMessage() + e.getMessage());
            }
        }

        private Intent buildAdChoicesIntent(com.facebook.ads.NativeAd nativeAd) {
            Intent intent = new Intent();
            intent.setAction(adChoicesIntentAction());
            intent.setData(Uri.parse(nativeAd.getAdChoicesLinkUrl()));
            // setFlags replaces any flags already on the intent. NEW_TASK lets startActivity run
            // from a context that is not an Activity, and EXCLUDE_FROM_RECENTS keeps the opened
            // task out of the recent-apps list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            return intent;
        }

        public void show() {
            try {
                // A null ad returns before any reporting or logging, so it leaves no trace.
                if (ad == null) return;

                // Reported before the type checks, so it happens even when the ad matches no
                // interstitial type. The call sits inside the try, so an exception from the
                // reporter is logged as a show failure.
                EventReporter.reportEventWithFallback(tag, placement);


                // One branch per network, since the three interstitial classes are checked
                // separately. A native ad passed here matches none of them and is not shown, yet
                // the success line below is still written.
                if (ad instanceof InterstitialAd) {
                    ((InterstitialAd) ad).show();
                } else if (ad instanceof com.facebook.ads.InterstitialAd) {
                    ((com.facebook.ads.InterstitialAd) ad).show();
                } else if (ad instanceof MoPubInterstitial) {
                    ((MoPubInterstitial) ad).show();
                }

                Logger.log(showTag(), showLabel(), showMessage() + tag + showPlacementSeparator() + placement);
            } catch (Exception e) {
                // The failure text is showFailedMessage, then the tag,
                // showFailedPlacementSeparator, the placement, showFailedSeparator, and finally
                // the exception message.
                Logger.log(showFailedTag(), showFailedLabel(), showFailedMessage() + tag + showFailedPlacementSeparator() + placement + showFailedSeparator() + e.getMessage());
            }
        }

        public void renderInto(ViewGroup container) {
            try {
                if (ad == null) return;

                EventReporter.reportEventWithFallback(tag, placement);

                // The container is emptied before the type check, so a non-View ad leaves it
                // empty. A null container throws here after the event was already reported, and
                // the catch logs it as a render failure.
                container.removeAllViews();
                if (ad instanceof View) {
                    // A View that already has a parent makes addView throw IllegalStateException,
                    // which is caught and logged.
                    container.addView((View) ad);
                }

                Logger.log(renderTag(), renderLabel(), renderMessage() + tag + renderPlacementSeparator() + placement);
            } catch (Exception e) {
                Logger.log(renderFailedTag(), renderFailedLabel(), renderFailedMessage() + tag + renderFailedPlacementSeparator() + placement + renderFailedSeparator() + e.getMessage());
            }
        }

        public void renderNativeAd(ViewGroup container) {
            // Unlike show and renderInto, this checks the container before the ad, and only this
            // null case is logged.
            if (container == null) {
                Logger.log(missingContainerTag(), missingContainerLabel(), missingContainerMessage());
                return;
            }
            // A null ad returns silently, with no event and no log line.
            if (ad == null) {
                return;
            }
            // This call is outside any try, so an exception from EventReporter reaches the caller.
            // The per-network methods below catch their own exceptions.
            EventReporter.reportEventWithFallback(tag, placement);
            // The types are checked in this order. An object of none of the three types has
            // already been reported, but nothing is added and nothing is logged.
            if (ad instanceof NativeContentAd) {
                addContentAd(container, (NativeContentAd) ad);
            } else if (ad instanceof com.facebook.ads.NativeAd) {
                addFacebookAd(container, (com.facebook.ads.NativeAd) ad);
            } else if (ad instanceof com.mopub.nativeads.NativeAd) {
                addMoPubAd(container, (com.mopub.nativeads.NativeAd) ad);
            }
        }
    }
}

/*
 * Maps Android data-binding layouts to the binding objects that wrap their inflated root views, as
 * a DataBinderMapper subclass for the androidx data-binding library. A static table turns each
 * layout resource id into an index from 1 to 39. getDataBinder looks that index up, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId runs the same table backwards through LAYOUT_NAMES to turn a tag into a
 * layout id. The table, the switch and the name array are static, shared by every call, and must
 * agree index for index, while convertBrIdToString separately translates small variable ids into
 * names from a fixed array.
 */
package com.bravitia.flash.mirror;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tools.text.util.StringConcat;

import app.ui.binding.AboutFragmentBinding;
import app.ui.binding.AcceptDialogBinding;
import app.ui.binding.LanguageChoiceItemBinding;
import app.ui.binding.ApplyFrameBinding;
import app.ui.binding.CameraBinding;
import app.ui.binding.CameraControllerBinding;
import app.ui.binding.CardCameraBinding;
import app.ui.binding.CardImageItemBinding;
import app.ui.binding.ColorDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.FrameHeaderListBinding;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.FrameRowBinding;
import app.ui.binding.FrameListScreenBinding;
import app.ui.binding.FrameSelectBinding;
import app.ui.binding.GotoBinding;
import app.ui.binding.GuidelineOverlayBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageDetailBinding;
import app.ui.binding.ImageFolderBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.ImageFolderFragmentBinding;
import app.ui.binding.ImageSelectItemBinding;
import app.ui.binding.ItemRootBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.LanguagePickerBinding;
import app.ui.binding.PauseBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ShareBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TutorialBinding;
import app.ui.binding.TutorialTitleBinding;
import app.ui.binding.VideoPreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves this app's data-binding layouts to their generated binding classes. Each layout
 * resource id maps to a small index, and that index picks the switch case that checks the root tag
 * and builds the binding. Adding a layout takes four matching edits: a map entry, a case with the
 * same index, the expected tag string in that case, and the name at that index in LAYOUT_NAMES.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index of their binding class.
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Each put pairs one layout id with the case number that getDataBinder switches on and the
        // LAYOUT_NAMES slot that getLayoutId reads. Values run from 1 to 39 with no gaps, so the
        // capacity of 39 given above holds every entry. Value 0 is never stored because
        // SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout it
        // does not handle.
        LAYOUT_ID_LOOKUP.put(R.layout.activity_charater, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_imgage, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 9);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 10);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_success, 11);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, 12);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_view_frane, 13);
        LAYOUT_ID_LOOKUP.put(R.layout.dailog_language, 14);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_color, 15);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, 16);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, 17);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit, 18);
        LAYOUT_ID_LOOKUP.put(R.layout.dialog_test, 19);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, 20);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 21);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, 22);
        LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_photo, 23);
        LAYOUT_ID_LOOKUP.put(R.layout.layot_item_tutorial, 24);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_controller_camera, 25);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_controller_video, 26);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_charater, 27);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_folder, 28);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_frames, 29);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_frames_camera, 30);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_frames_camera2, 31);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image, 32);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image2, 33);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_language_language, 34);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_setting_language, 35);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_settings_color, 36);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, 37);
        LAYOUT_ID_LOOKUP.put(R.layout.layout_save_camera, 38);
        // Index 39 is the highest. A new layout would take 40, and LAYOUT_NAMES would then need a
        // forty-first entry, because getLayoutId indexes that array directly with the stored
        // value.
        LAYOUT_ID_LOOKUP.put(R.layout.layout_take_photo, 39);
    }

    /**
     * Returns a new empty list on every call, so no other mapper is chained behind this one. A
     * caller that adds to the returned list does not change what later calls return.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This app's mapper has no dependencies.
        return new ArrayList<>(0);
    }

    /**
     * Builds the binding for one inflated root view, and the order of checks is fixed. An unknown
     * layout id returns null before the view is touched, and a known id with an untagged view
     * throws RuntimeException. A tag that differs from the expected string throws
     * IllegalArgumentException. Only an exact match constructs a binding, passing the component
     * and the view straight to its constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not put in the static block yields SparseIntArray's default of 0, so 0 means
        // the layout is not one of the 39 handled here.
        int index = LAYOUT_ID_LOOKUP.get(layoutId);
        // Testing for less than or equal to 0 also rejects negative values, although none are
        // stored.
        if (index <= 0) {
            // Null tells the caller this mapper has no binding for the layout, and no exception is
            // raised for ids it does not know.
            return null;
        }
        // The tag is read only after the id is known to be handled here, so views of other layouts
        // may be untagged without causing an error.
        Object tag = view.getTag();
        // A handled layout whose root has no tag is treated as an error rather than as an unknown
        // layout, because the per-layout tag comparison below needs a tag to compare.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with its own layout name plus the "_0" suffix. String.equals
        // returns false for a tag that is not a String, so such a tag reaches the throw just as a
        // wrong name does. Example: R.layout.dialog_confirm gives index 16, so a root tagged
        // "layout/dialog_confirm_0" yields a ConfirmDialogBinding, while one tagged
        // "layout/dialog_color_0" throws.
        switch (index) {
            case 1:
                if ("layout/activity_charater_0".equals(tag)) {
                    return new FrameHeaderListBinding(component, view);
                }
                // Reached only when the tag is non-null but differs. The literal text names the
                // layout that the id pointed to, not the one the tag names, and every case ends in
                // a return or a throw, so none falls through to the next case.
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_charater is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_folder_0".equals(tag)) {
                    return new ImageFolderBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_folder is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_frame_0".equals(tag)) {
                    return new FrameListScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_frame is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_image_view_0".equals(tag)) {
                    return new ImageDetailBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_image_view is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_imgage_0".equals(tag)) {
                    return new ImageListBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_imgage is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_language is invalid. Received: ", tag));
            case 7:
                if ("layout/activity_main_0".equals(tag)) {
                    return new DrawerBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
            case 8:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new AboutFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_privacy_policy is invalid. Received: ", tag));
            case 9:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_settings is invalid. Received: ", tag));
            case 10:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
            case 11:
                if ("layout/activity_success_0".equals(tag)) {
                    return new GotoBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_success is invalid. Received: ", tag));
            case 12:
                if ("layout/activity_tutorial_0".equals(tag)) {
                    return new TutorialBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_tutorial is invalid. Received: ", tag));
            case 13:
                if ("layout/activity_view_frane_0".equals(tag)) {
                    return new ProgressBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_frane is invalid. Received: ", tag));
            case 14:
                if ("layout/dailog_language_0".equals(tag)) {
                    return new LanguagePickerBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dailog_language is invalid. Received: ", tag));
            case 15:
                if ("layout/dialog_color_0".equals(tag)) {
                    return new ColorDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_color is invalid. Received: ", tag));
            case 16:
                if ("layout/dialog_confirm_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_confirm is invalid. Received: ", tag));
            case 17:
                if ("layout/dialog_feedback_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_feedback is invalid. Received: ", tag));
            case 18:
                if ("layout/dialog_quit_0".equals(tag)) {
                    return new AcceptDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_quit is invalid. Received: ", tag));
            case 19:
                if ("layout/dialog_test_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_test is invalid. Received: ", tag));
            case 20:
                if ("layout/fragment_camera_0".equals(tag)) {
                    return new CameraBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_camera is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_image_0".equals(tag)) {
                    return new ImageFolderFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_image is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_list_0".equals(tag)) {
                    return new SingleViewBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_list is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_take_photo_0".equals(tag)) {
                    return new VideoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_take_photo is invalid. Received: ", tag));
            // The expected tag is spelled exactly as the name stored in the map and in
            // LAYOUT_NAMES[24]. getLayoutId rebuilds this same string, so the two lookups stay
            // consistent only while all three spellings match.
            case 24:
                if ("layout/layot_item_tutorial_0".equals(tag)) {
                    return new TutorialTitleBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layot_item_tutorial is invalid. Received: ", tag));
            case 25:
                if ("layout/layout_controller_camera_0".equals(tag)) {
                    return new CameraControllerBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_controller_camera is invalid. Received: ", tag));
            case 26:
                if ("layout/layout_controller_video_0".equals(tag)) {
                    return new PauseBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_controller_video is invalid. Received: ", tag));
            case 27:
                if ("layout/layout_item_charater_0".equals(tag)) {
                    return new FrameItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_charater is invalid. Received: ", tag));
            case 28:
                if ("layout/layout_item_folder_0".equals(tag)) {
                    return new GuidelineOverlayBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_folder is invalid. Received: ", tag));
            case 29:
                if ("layout/layout_item_frames_0".equals(tag)) {
                    return new FrameSelectBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_frames is invalid. Received: ", tag));
            case 30:
                if ("layout/layout_item_frames_camera_0".equals(tag)) {
                    return new ApplyFrameBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_frames_camera is invalid. Received: ", tag));
            case 31:
                if ("layout/layout_item_frames_camera2_0".equals(tag)) {
                    return new FrameRowBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_frames_camera2 is invalid. Received: ", tag));
            case 32:
                if ("layout/layout_item_image_0".equals(tag)) {
                    return new CardImageItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_image is invalid. Received: ", tag));
            case 33:
                if ("layout/layout_item_image2_0".equals(tag)) {
                    return new ImageCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_image2 is invalid. Received: ", tag));
            case 34:
                if ("layout/layout_item_language_language_0".equals(tag)) {
                    return new LanguageChoiceItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_language_language is invalid. Received: ", tag));
            case 35:
                if ("layout/layout_item_setting_language_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_setting_language is invalid. Received: ", tag));
            case 36:
                if ("layout/layout_item_settings_color_0".equals(tag)) {
                    return new ImageSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_settings_color is invalid. Received: ", tag));
            case 37:
                if ("layout/layout_item_view_0".equals(tag)) {
                    return new ItemRootBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_view is invalid. Received: ", tag));
            case 38:
                if ("layout/layout_save_camera_0".equals(tag)) {
                    return new CardCameraBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_save_camera is invalid. Received: ", tag));
            // Last handled index. Its name is the final entry of LAYOUT_NAMES, and its tag must
            // equal "layout/" plus that entry plus "_0" for getLayoutId to find it.
            case 39:
                if ("layout/layout_take_photo_0".equals(tag)) {
                    return new ShareBinding(component, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for layout_take_photo is invalid. Received: ", tag));
            // Not reached with the current table, since every stored value is between 1 and 39 and
            // 0 already returned above. If a map value were added without a matching case, the
            // call would return null here instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Variant that takes the root as an array of views. For a handled layout it only verifies that
     * the first view carries a tag. It returns null in every other case: unhandled layouts, a null
     * array and an empty array. No binding is constructed in this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks run first, so views[0] is never read from a null or empty
        // array. Only the first view's tag is examined. The other views in the array are not
        // inspected.
        if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // Same exception type and message as the single-view overload, so a missing tag fails
            // the same way through either method.
            throw new RuntimeException("view must have a tag");
        }
        // Also reached for handled layouts whose first view is tagged, so this overload returns
        // null for every input that does not throw.
        return null;
    }

    // Layout names by map index (index 1 is LAYOUT_NAMES[1]); index 0 is unused.
    private static final String[] LAYOUT_NAMES = {null,
            "activity_charater", "activity_folder", "activity_frame", "activity_image_view",
            "activity_imgage", "activity_language", "activity_main", "activity_privacy_policy",
            "activity_settings", "activity_splash", "activity_success", "activity_tutorial",
            "activity_view_frane", "dailog_language", "dialog_color", "dialog_confirm",
            "dialog_feedback", "dialog_quit", "dialog_test", "fragment_camera", "fragment_image",
            "fragment_list", "fragment_take_photo", "layot_item_tutorial",
            "layout_controller_camera", "layout_controller_video", "layout_item_charater",
            "layout_item_folder", "layout_item_frames", "layout_item_frames_camera",
            "layout_item_frames_camera2", "layout_item_image", "layout_item_image2",
            "layout_item_language_language", "layout_item_setting_language",
            "layout_item_settings_color", "layout_item_view", "layout_save_camera",
            "layout_take_photo"};

    /**
     * Returns the layout id whose root carries the given tag ("layout/<name>_0"), or 0 for a tag
     * of no layout listed here.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag, instead of throwing.
        if (tag == null) {
            return 0;
        }
        // Walks all 39 entries in ascending key order and rebuilds each expected tag, so one
        // lookup can cost up to 39 string builds. Example: "layout/dialog_color_0" matches the
        // entry whose value is 15, because LAYOUT_NAMES[15] is "dialog_color", and the key
        // R.layout.dialog_color is returned.
        for (int i = 0; i < LAYOUT_ID_LOOKUP.size(); i++) {
            // The stored value is used as the array index, so a value of 40 or more would throw
            // ArrayIndexOutOfBoundsException. The 39 names are distinct, so at most one entry can
            // match a given tag.
            if (tag.equals("layout/" + LAYOUT_NAMES[LAYOUT_ID_LOOKUP.valueAt(i)] + "_0")) {
                return LAYOUT_ID_LOOKUP.keyAt(i);
            }
        }
        // Also returned for tags that lack the "layout/" prefix or that end in anything other than
        // "_0".
        return 0;
    }

    // Binding variable names by id. No BR class exists: the bindings use the literal ids. Id 3
    // is the view model that BaseActivity and BaseFragment bind; ids 1 and 2 are used only by
    // bindings nothing binds (an item or a second model type).
    private static final String[] BR_NAMES = {"_all", "item", "model", "viewModel"};

    /**
     * Gives the name stored at the id: 0 gives "_all", 2 gives "model" and 3 gives "viewModel".
     */
    @Override
    public String convertBrIdToString(int id) {
        // The bounds test runs before the array read, so an id of -1 or 4 returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}

/*
 * Bottom sheet that lets the user pick the Default, Light or Dark theme. newInstance must run
 * first, since it stores the host activity that a choice recreates. On creation the sheet marks
 * whichever of the three icons matches the mode saved in BVSM_WelcomeActivity.preferenceStore. Its
 * dialog opens fully expanded once shown. A click saves the new mode string, applies the matching
 * AppCompat night mode, closes the sheet and recreates the host.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.ThemeBottomSheetBinding;

public class ThemeBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares it and it keeps the last activity passed to newInstance.
     */
    public static Activity hostActivity;



    ThemeBottomSheetBinding binding;
    private BottomSheetDialog dialog;

    // Keeps the shown dialog and opens its sheet fully
    private void expandSheet(DialogInterface dialog) {
        // Called from the show listener, so this field is set before any button can be clicked;
        // onClick relies on it to dismiss.
        this.dialog = (BottomSheetDialog) dialog;
        // design_bottom_sheet is the Material sheet container; setting it expanded opens the sheet
        // at full height instead of its collapsed peek height.
        BottomSheetBehavior.from(this.dialog.findViewById(
                com.apps.bellvino.spinmaster.R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static ThemeBottomSheet newInstance(Activity activity, String title, FragmentManager mFragmentManager) {

        hostActivity = activity;

        ThemeBottomSheet mFragment = new ThemeBottomSheet();
        Bundle mBundle = new Bundle();
        mBundle.putString("frag",title);

        return mFragment;

    }


    private void bindClickListeners() {
        binding.btnLayoutOfDefault.setOnClickListener(this);
        binding.btnLayoutOfLight.setOnClickListener(this);
        binding.btnLayoutOfDark.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ThemeBottomSheetBinding.inflate(getLayoutInflater());

        bindClickListeners();

        // The saved value is matched after trimming and ignoring case, so " dark mode " still
        // matches "Dark Mode"; a value matching none of the three leaves the layout's own icons.
        if (BVSM_WelcomeActivity.preferenceStore.getAppThemeMode().trim().equalsIgnoreCase("Default")){
            binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_selected);
            binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_unselected);
            binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_unselected);

        }
        else {
            if (BVSM_WelcomeActivity.preferenceStore.getAppThemeMode().trim().equalsIgnoreCase("Light Mode")) {
                binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_unselected);
                binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_selected);
                binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_unselected);
            }
            else if (BVSM_WelcomeActivity.preferenceStore.getAppThemeMode().trim().equalsIgnoreCase("Dark Mode")) {
                binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_unselected);
                binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_unselected);
                binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_selected);
            }
        }




        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super creates the dialog, which takes its theme from it.
        setStyle(STYLE_NORMAL, com.apps.bellvino.spinmaster.R.style.CustomBottomSheetDialogTheme_Info);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(mdialog -> {
            expandSheet(mdialog);
        });

        return dialog;

    }

    @Override
    public void onClick(View v) {


        // Set in each matched branch; an unknown id returns early, so nothing is saved, applied or
        // dismissed.
        int mode;
        int id = v.getId();

        if (id == com.apps.bellvino.spinmaster.R.id.btnLayoutOfDefault) {

            binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_selected);
            binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_unselected);
            binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_unselected);
            // These strings must match what onCreateView compares against (case aside), or the
            // sheet will not mark the saved choice the next time it opens.
            BVSM_WelcomeActivity.preferenceStore.setAppThemeMode("Default");
            mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;

        } else if (id == com.apps.bellvino.spinmaster.R.id.btnLayoutOfLight) {

            binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_unselected);
            binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_selected);
            binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_unselected);
            BVSM_WelcomeActivity.preferenceStore.setAppThemeMode("Light Mode");
            mode = AppCompatDelegate.MODE_NIGHT_NO;

        } else if (id == com.apps.bellvino.spinmaster.R.id.btnLayoutOfDark) {

            binding.imgDefault.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_default_unselected);
            binding.imgLight.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_light_unselected);
            binding.imgDark.setImageResource(com.apps.bellvino.spinmaster.R.drawable.ic_bot_mod_dark_selected);
            BVSM_WelcomeActivity.preferenceStore.setAppThemeMode("Dark Mode");
            mode = AppCompatDelegate.MODE_NIGHT_YES;

        } else {
            return;
        }

        // Applied before recreate so the host rebuilds in the new mode; the sheet is dismissed
        // first because it belongs to the activity being replaced.
        AppCompatDelegate.setDefaultNightMode(mode);

        dialog.dismiss();
        hostActivity.recreate();
    }
}

/*
 * Runs a numeric keypad screen. onCreate inflates the layout and checks that each required child
 * view exists. It builds an ActivityComputerBinding from the views it keeps, installs the toolbar,
 * and gives the digit keys, the enter and back areas and the clear button one shared
 * ComputerKeyClickListener. The typed value lives in the input buffer, which starts as "0".
 * onResume calls resetDisplay, so each return to the screen shows the hint and restarts the buffer
 * at "0". onDestroy finishes ComputerActivity entries held in the application's activity list and
 * removes them from it.
 */
package com.soltafen.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedList;

import unnamed.ActivityComputerBinding;
import unnamed.BindingMapper;
import unnamed.ComputerKeyClickListener;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public class ComputerActivity extends BaseActivity
{
    /**
     * Assigned only when every view lookup in onCreate succeeds, and stays null on the error path.
     * resetDisplay dereferences it, so it must not run before onCreate has built the binding.
     */
    public ActivityComputerBinding binding;
    /**
     * Found by searching only inside the toolbar, and wired to the same listener as the keypad.
     */
    public TextView clearButton;

    /**
     * Holds the typed digits as text. It starts as "0", and resetDisplay puts that value back, so
     * a reset never leaves it empty.
     */
    public final StringBuilder input = new StringBuilder("0");

    /**
     * Returns the display to its idle state. The hint becomes visible and the number view is set
     * to GONE, so it takes no layout space. The buffer is emptied and refilled with "0" before it
     * is copied to the number view, so the hidden view and the buffer hold the same text.
     */
    public final void resetDisplay()
    {
        binding.computerNumberHint.setVisibility(View.VISIBLE);
        binding.computerNumber.setVisibility(View.GONE);
        input.delete(0, input.length());
        input.append("0");
        binding.computerNumber.setText(input.toString());
    }

    /**
     * Created during construction, before onCreate, with 1 as its second argument. This one
     * instance serves every keypad view; the toolbar navigation gets a separate listener built
     * with 0.
     */
    public final ComputerKeyClickListener keyClickListener = new ComputerKeyClickListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated without a parent (null root, attach false), so the returned view is the
        // layout's own root, which is later cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(LayoutIds.activity_computer, null, false);
        // id always holds the id of the view being looked up. When a lookup fails and the labeled
        // block is left, the error message therefore names exactly that view.
        int id = ViewIds2.bottom_layout;
        // Look up every view of the layout; a missing one ends in the error below
        missingId:
        {
            // Some views, like this one, are only checked for presence and not kept; the kept ones
            // go into the binding constructor.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.clear;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.computer_back;
            RelativeLayout computerBack = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (computerBack == null)
            {
                break missingId;
            }
            id = ViewIds2.computer_number;
            TextView computerNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (computerNumber == null)
            {
                break missingId;
            }
            id = ViewIds2.computer_number_hint;
            TextView computerNumberHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (computerNumberHint == null)
            {
                break missingId;
            }
            id = ViewIds2.delete;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.enter;
            RelativeLayout enter = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (enter == null)
            {
                break missingId;
            }
            id = ViewIds2.img;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.load_progress;
            if ((ProgressBar) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.name;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.num0;
            TextView num0 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num0 == null)
            {
                break missingId;
            }
            id = ViewIds2.num00;
            TextView num00 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num00 == null)
            {
                break missingId;
            }
            id = ViewIds2.num1;
            TextView num1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num1 == null)
            {
                break missingId;
            }
            id = ViewIds2.num2;
            TextView num2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num2 == null)
            {
                break missingId;
            }
            id = ViewIds2.num3;
            TextView num3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num3 == null)
            {
                break missingId;
            }
            id = ViewIds2.num4;
            TextView num4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num4 == null)
            {
                break missingId;
            }
            id = ViewIds2.num5;
            TextView num5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num5 == null)
            {
                break missingId;
            }
            id = ViewIds2.num6;
            TextView num6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num6 == null)
            {
                break missingId;
            }
            id = ViewIds2.num7;
            TextView num7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num7 == null)
            {
                break missingId;
            }
            id = ViewIds2.num8;
            TextView num8 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num8 == null)
            {
                break missingId;
            }
            id = ViewIds2.num9;
            TextView num9 = (TextView) ViewBindings.findChildViewById(view, id);
            if (num9 == null)
            {
                break missingId;
            }
            id = ViewIds2.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.toolbar_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }
            id = ViewIds2.top_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null)
            {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout. The binding receives the root, the
            // back area, number, hint and enter area, and the eleven key views num0, num00 and
            // num1 to num9.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityComputerBinding(root, computerBack, computerNumber, computerNumberHint, enter, num0,
                    num00, num1, num2, num3, num4, num5, num6, num7, num8, num9);
            // The content is set before the toolbar lookup, because the activity's findViewById
            // searches the content view.
            setContentView(root);
            Toolbar toolbar = findViewById(ViewIds2.toolbar);

            setSupportActionBar(toolbar);
            // After setSupportActionBar, getSupportActionBar wraps the toolbar just installed. The
            // title is hidden and the up arrow shown, and then the navigation icon is replaced
            // with the back drawable.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(DrawableIds.icon_nav_back);
            toolbar.setNavigationOnClickListener(new ComputerKeyClickListener(this, 0));

            // This search covers only the toolbar's subtree, so the clear view must sit inside the
            // toolbar, not merely somewhere under the root that was checked earlier.
            clearButton = toolbar.findViewById(ViewIds2.clear);

            // Shows the initial buffer text "0". onResume runs afterwards and calls resetDisplay,
            // which hides this view in favour of the hint.
            binding.computerNumber.setText(input.toString());

            // Attach the click listener to each button
            binding.num1.setOnClickListener(keyClickListener);
            binding.num2.setOnClickListener(keyClickListener);
            binding.num3.setOnClickListener(keyClickListener);
            binding.num4.setOnClickListener(keyClickListener);
            binding.num5.setOnClickListener(keyClickListener);
            binding.num6.setOnClickListener(keyClickListener);
            binding.num7.setOnClickListener(keyClickListener);
            binding.num8.setOnClickListener(keyClickListener);
            binding.num9.setOnClickListener(keyClickListener);
            binding.num0.setOnClickListener(keyClickListener);
            binding.num00.setOnClickListener(keyClickListener);
            binding.enter.setOnClickListener(keyClickListener);

            clearButton.setOnClickListener(keyClickListener);
            binding.computerBack.setOnClickListener(keyClickListener);
            return;
        }
        // Reached only through a break. The message uses the resource name of the id that failed;
        // for example, if the enter area is absent, the name of ViewIds2.enter appears.
        BindingMapper.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // Walks the application's shared activity list, and finishes and removes ComputerActivity
        // entries it finds, including this activity if it is still listed.
        LinkedList<Activity> list = this.app.activities;
        for (int c = 0; c < list.size(); c++)
        {
            Activity act = list.get(c);
            if (act instanceof ComputerActivity)
            {
                act.finish();
                list.remove(c);
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so the screen reappears
        // showing the hint with a buffer of "0".
        resetDisplay();
    }
}

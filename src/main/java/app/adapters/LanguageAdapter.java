/*
 * Lists languages from a LanguageItem list and marks one as selected. The highlighted row starts
 * at the index stored in preferenceStore and moves to whichever row is tapped. A tap first reports
 * the position to OnLanguageSelectedListener, then records it and rebinds all rows, so both the
 * old and the new selection repaint.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;

import java.util.ArrayList;

import models.LanguageItem;

import app.ui.binding.LanguageItemBinding;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so changes the caller makes show up after the
     * next notify call.
     */
    ArrayList<LanguageItem> items;
    Context context;
    /**
     * The row at this index gets the black name and the select icon. A stored number outside the
     * list highlights no row.
     */
    private int selectedIndex;
    private final OnLanguageSelectedListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> data, OnLanguageSelectedListener listener) {
        this.items = data;
        this.context = context;
        this.listener = listener;

        selectedIndex = BVSM_WelcomeActivity.preferenceStore.getAppLanguageNumber();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LanguageItemBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    @SuppressLint({"RecyclerView", "ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.binding.languageName.setText(items.get(position).getName());
        holder.binding.languageSubtitle.setText(items.get(position).getDescription());

        holder.binding.getRoot().setOnClickListener(v -> selectLanguage(position, v));

        if (selectedIndex == position) {
            holder.binding.languageName.setTextColor(context.getColor(R.color.black));
            holder.binding.selectIcon.setBackgroundResource(R.drawable.ic_select);
        } else {
            holder.binding.languageName.setTextColor(context.getColor(R.color.grey));
            holder.binding.selectIcon.setBackgroundResource(R.drawable.ic_unselect);
        }
    }

    /**
     * Example: with row 2 selected, tapping row 4 sends 4 to the listener, sets the index to 4 and
     * redraws, so row 2 turns grey again. The listener runs before the index changes.
     */
    private void selectLanguage(int position, View v) {
        listener.onSelected(position);
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLanguageSelectedListener {
        void onSelected(int position);
    }
}

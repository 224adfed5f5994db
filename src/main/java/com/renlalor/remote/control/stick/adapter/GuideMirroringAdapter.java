/*
 * Binds a list of GuideMirroring steps into RecyclerView rows through ItemGuideMirroringBinding.
 * Each row's guide image, count image, step text and title come from one list entry. The list is
 * stored as given and may be null, which yields no rows.
 */
package com.renlalor.remote.control.stick.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalor.remote.control.stick.databinding.ItemGuideMirroringBinding;
import com.renlalor.remote.control.stick.model.GuideMirroring;

import java.util.List;

public class GuideMirroringAdapter extends RecyclerView.Adapter<GuideMirroringAdapter.PhotoModelViewHolder> {
    private final List<GuideMirroring> listPhotoModels;

    public static class PhotoModelViewHolder extends RecyclerView.ViewHolder {
        ItemGuideMirroringBinding binding;

        public PhotoModelViewHolder(@NonNull ItemGuideMirroringBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public PhotoModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuideMirroringBinding binding = ItemGuideMirroringBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GuideMirroringAdapter.PhotoModelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoModelViewHolder holder, int position) {
        final GuideMirroring item = listPhotoModels.get(position);
        // A null entry returns early, so the row keeps whatever its views last showed.
        if (item == null) return;
        holder.binding.imgGuide.setImageResource(item.getImage());
        // Only the first row, position 0, gets false; position 3 gives true, letting the image
        // view resize to its drawable's aspect ratio.
        holder.binding.imgGuide.setAdjustViewBounds(position != 0);
        holder.binding.imgTextCount.setImageResource(item.getCount());
        holder.binding.tvCount.setText(item.getTextStep());
        holder.binding.tvTitle.setText(item.getTitle());
    }

    public GuideMirroringAdapter(List<GuideMirroring> listPhotoModel) {
        this.listPhotoModels = listPhotoModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        if (listPhotoModels != null) {
            return listPhotoModels.size();
        }
        return 0;
    }
}

/*
 * Binds each MenuItem to a card from the generated HomeItemBinding, setting its icon and title
 * from the entry's resource ids. A tap on the card goes to the MenuClickListener given at
 * construction. Each ViewHolder keeps its binding, so rebinding a recycled card needs no view
 * lookups.
 */
package y4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.views.HomeItemBinding;
import x4.MenuItem;
import z4.MenuClickListener;

/**
 * Shows one card per home menu entry and hands a click on it to the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final List<MenuItem> menuItems;
    private final MenuClickListener listener;

    public MenuAdapter(List<MenuItem> menuItems, MenuClickListener listener) {
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MenuItem menuItem = menuItems.get(position);
        holder.binding.imageView.setImageResource(menuItem.getIcon());
        holder.binding.titleText.setText(menuItem.getTitle());
        // The lambda captures this position's entry. Because the click listener is replaced on
        // every bind, a recycled card never reports the entry it showed before.
        holder.binding.cardView.setOnClickListener(view -> listener.onMenuItemClick(menuItem));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeItemBinding binding;

        ViewHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Feeds a RecyclerView with a list that seems endless by reporting a huge count and wrapping
 * positions onto the items. Each item's text is looked up as a drawable name in the app package.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevel.simulator.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

	public class ImageViewHolder extends RecyclerView.ViewHolder {
		public final ImageView image;

		public ImageViewHolder(View view) {
			super(view);
			image = view.findViewById(R.id.image);
		}
	}

	public List<ListItem> items;
	public LayoutInflater inflater;
	public Context context;

	public ImageAdapter(Context context, List<ListItem> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ImageViewHolder(inflater.inflate(R.layout.list_item, parent, false));
	}

	@Override
	public void onBindViewHolder(ImageViewHolder holder, int position) {
		// Wraps the position, so with 4 items position 10 shows index 2. The list must not be
		// empty, or the modulo throws ArithmeticException.
		String name = items.get(position % items.size()).text;
		// The text must match a drawable resource name, or getIdentifier returns 0.
		holder.image.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
	}

	@Override
	public int getItemCount() {
		// Reported as the largest int so scrolling practically never reaches an end.
		return Integer.MAX_VALUE;
	}

}

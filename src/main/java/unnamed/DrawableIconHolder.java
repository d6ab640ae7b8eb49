package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Pairs read and write access to a component's icon drawable.
 */
public interface DrawableIconHolder {
	/**
	 * Get the icon drawable for this component.
	 *
	 * @return Icon drawable
	 */
	Drawable getDrawable();

	/**
	 * Set a drawable as the content of this component.
	 *
	 * @param drawable container for the visual of this component
	 */
	void setDrawable(Drawable drawable);
}

/*
 * Click handler that asks the edit step to hide the cross shown over its third image view, passing
 * no extra argument.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class EditImage3CrossListener implements View.OnClickListener
{
    public final EditProductDetailsStep1 step;

    public EditImage3CrossListener(EditProductDetailsStep1 step)
    {
        this.step = step;
    }

    @Override
    public void onClick(View view)
    {
        step.setVisibilityCross(false,115, step.binding.ivImage3,null);
    }
}

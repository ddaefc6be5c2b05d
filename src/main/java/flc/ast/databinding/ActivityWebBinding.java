/*
 * Holds the web screen's container, title, back icon and collect icon, each found by id under the
 * given root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class ActivityWebBinding {
    public FrameLayout eventContainer;
    public TextView tvTitle;
    public ImageView ivBack;
    public ImageView ivCollect;

    public static ActivityWebBinding bind(View root) {
        ActivityWebBinding binding = new ActivityWebBinding();
        binding.eventContainer = root.findViewById(R.id.eventContainer);
        binding.tvTitle = root.findViewById(R.id.tvTitle);
        binding.ivBack = root.findViewById(R.id.ivBack);
        // The collect icon's id is ivWebCollect, not ivCollect as the field is named.
        binding.ivCollect = root.findViewById(R.id.ivWebCollect);
        return binding;
    }
}

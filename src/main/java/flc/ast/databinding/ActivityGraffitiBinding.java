/*
 * Holds the drawing screen's views, looked up by id under the given root; a view whose id is
 * absent leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;

import flc.ast.R;
import flc.ast.view.GraffitiView;

public final class ActivityGraffitiBinding {
    public GraffitiView graffitiView;
    public Button btnSave;

    public static ActivityGraffitiBinding bind(View root) {
        ActivityGraffitiBinding binding = new ActivityGraffitiBinding();
        binding.graffitiView = root.findViewById(R.id.graffitiView);
        binding.btnSave = root.findViewById(R.id.btnSave);
        return binding;
    }
}

/*
 * Holds the drawing-list screen's permission button, new-drawing button and list, looked up by id
 * under the given root; findViewById leaves a field null when its id is absent.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class ActivityMyDrawingBookBinding {
    public Button btnPermission;
    public Button btnNew;
    public RecyclerView rvDrawing;

    public static ActivityMyDrawingBookBinding bind(View root) {
        ActivityMyDrawingBookBinding binding = new ActivityMyDrawingBookBinding();
        binding.btnPermission = root.findViewById(R.id.btnPermission);
        binding.btnNew = root.findViewById(R.id.btnNew);
        binding.rvDrawing = root.findViewById(R.id.rvDrawing);
        return binding;
    }
}

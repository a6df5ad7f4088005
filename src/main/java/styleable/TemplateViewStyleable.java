/*
 * A one-element attribute array for obtainStyledAttributes, so index 0 of the returned TypedArray
 * holds gnt_template_type.
 */
package styleable;

import com.EVROZA.facetime.call.R;

/**
 * Attributes TemplateView reads from its layout tag. Index 0 is the template layout.
 */
public final class TemplateViewStyleable {
    public static final int[] attrs = { R.attr.gnt_template_type };
}

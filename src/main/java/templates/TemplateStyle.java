package templates;

/**
 * Style handed to TemplateView.applyStyles and kept by the view; the colors themselves are passed
 * to applyStyles.
 */
public final class TemplateStyle {
}

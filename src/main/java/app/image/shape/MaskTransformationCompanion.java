package app.image.shape;

/**
 * MaskTransformation's companion; it holds nothing.
 */
public final class MaskTransformationCompanion {
}

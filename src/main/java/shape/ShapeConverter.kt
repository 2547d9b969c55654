package shape

import android.graphics.Bitmap

/** Gives an app icon the list's icon shape (graph id 62: app.image.shape.MaskTransformation). */
interface ShapeConverter {
    fun convert(icon: Bitmap): Bitmap
}

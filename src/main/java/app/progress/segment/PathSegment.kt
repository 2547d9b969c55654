package app.progress.segment

import android.graphics.PointF

/** A piece of the RectProgress outline, placed [offset] px along it and [length] px long. */
sealed class PathSegment {
    abstract val offset: Float
    abstract val length: Float
}

data class LineSegment(
    val from: PointF,
    val to: PointF,
    override val offset: Float,
    override val length: Float
) : PathSegment()

data class ArcSegment(
    val topLeft: PointF,
    val bottomRight: PointF,
    val startAngle: Float,
    override val offset: Float,
    override val length: Float,
    val sweepAngle: Float = 90f
) : PathSegment()

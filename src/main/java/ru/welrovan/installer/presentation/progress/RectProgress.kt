/*
 * Draws a rounded-rectangle outline as a progress indicator: a full background outline, plus a
 * stroke that starts at the top centre and runs clockwise for part of the perimeter. On each size
 * change the outline is rebuilt as a list of line and arc segments, each tagged with its distance
 * along the outline. updateProgressPath cuts the stretch between two distances out of that list
 * into progressPath, and onDraw strokes both paths shifted by the padding. Determinate progress is
 * driven by animateProgressTo or handleAnimationUpdate, while indeterminate mode starts animators
 * built by RectProgressAnimatorFactory when the type changes or the view becomes visible. The
 * segment list is swapped and read under segmentsLock, and progress and type are kept across state
 * save and restore.
 */
package ru.welrovan.installer.presentation.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Cap
import android.graphics.Path
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.progress.ConcatFunction
import app.progress.RectProgressAnimatorFactory
import app.progress.segment.ArcSegment
import app.progress.segment.LineSegment
import app.progress.segment.PathSegment
import android.util.TypedValue
import ru.welrovan.installer.R

class RectProgress(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {

    companion object {
        /**
         * Content sizes start at this value; while they are zero and cornerRadius is positive, the
         * size checks leave both paths empty, so nothing is drawn before the first layout.
         */
        const val UNSET_VALUE = 0

        @JvmStatic
        fun animateProgressTo(progressBar: RectProgress, value: Float) {
            // Going through the type setter also cancels both indeterminate animators.
            if (progressBar.type != ConcatFunction.DETERMINATE) {
                progressBar.type = ConcatFunction.DETERMINATE
            }
            // Cancelling first stops an earlier animation from writing progress in turn with the
            // new one.
            progressBar.progressAnimator?.cancel()
            // Starts from the current progress, so a second call continues from wherever the first
            // one stopped; the target is used as given, as a fraction of the perimeter.
            progressBar.progressAnimator = ValueAnimator.ofFloat(progressBar.progress, value).apply {
                duration = 220L
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    progressBar.progress = animatedValue
                    // The progress setter only invalidates, so the path itself is rebuilt on every
                    // frame, always starting at distance 0.
                    progressBar.updateProgressPath(0f, animatedValue)
                }
                start()
            }
        }

        @JvmStatic
        fun getRepeatAnimator(progressBar: RectProgress): ValueAnimator = progressBar.indeterminateRepeatAnimator

        @JvmStatic
        fun handleAnimationUpdate(progressBar: RectProgress, animator: ValueAnimator) {
            // Does the same per-frame work as the listener in animateProgressTo, for animators
            // created elsewhere; the animated value must be a Float.
            val animatedValue = animator.animatedValue as Float
            progressBar.progress = animatedValue
            progressBar.updateProgressPath(0f, animatedValue)
        }

        // Point on the line from this point to the other one at the given fraction of its length.
        private fun PointF.relative(other: PointF, progress: Float): PointF =
            PointF((other.x - x) * progress + x, (other.y - y) * progress + y)

        // Adds the part of the segment that lies between the start and end distances along the outline.
        private fun appendSegment(path: Path, segment: PathSegment, start: Float, end: Float): Unit = with(path) {
            when (segment) {
                is LineSegment -> if (!(start > (segment.offset + segment.length) || end <= segment.offset)) {
                    val startPoint =
                        if (start <= segment.offset) segment.from
                        else segment.from.relative(segment.to, progress = (start - segment.offset) / segment.length)

                    val endPoint =
                        if (end > (segment.offset + segment.length)) segment.to
                        else segment.from.relative(segment.to, progress = (end - segment.offset) / segment.length)
                    // Each visible line opens its own contour with moveTo.
                    moveTo(startPoint.x, startPoint.y)
                    lineTo(endPoint.x, endPoint.y)
                }

                is ArcSegment -> if (!(start > (segment.offset + segment.length) || end <= segment.offset)) {
                    // Example: offset 100, length 20, start 105 gives startAngle plus a quarter of
                    // the sweep.
                    val sweepStart = if (start <= segment.offset) segment.startAngle else segment.startAngle + (start - segment.offset) / segment.length * segment.sweepAngle
                    // Four cases: the whole arc, a head ending at end, a tail from sweepStart to
                    // the arc's end, or a middle piece of (end - start) / length of the sweep.
                    val sweep =
                        if (start <= segment.offset && end > (segment.offset + segment.length)) segment.sweepAngle
                        else if (start <= segment.offset) (end - segment.offset) / segment.length * segment.sweepAngle
                        else if (end > (segment.offset + segment.length)) (segment.sweepAngle - sweepStart) + segment.startAngle
                        else (end - start) / segment.length * segment.sweepAngle
                    // With forceMoveTo false the arc is joined to the current point, so it
                    // continues from the line before it.
                    arcTo(segment.topLeft.x, segment.topLeft.y, segment.bottomRight.x, segment.bottomRight.y, sweepStart, sweep, false)
                }
            }
        }
    }

    /**
     * Changing the cap only invalidates; the paths stay as they are.
     */
    var progressBackgroundStrokeCap: Cap
        get() = progressBackgroundPaint.strokeCap
        set(value) {
            progressBackgroundPaint.strokeCap = value
            invalidate()
        }

    var progressStrokeCap: Cap
        get() = progressPaint.strokeCap
        set(value) {
            progressPaint.strokeCap = value
            invalidate()
        }

    /**
     * Kept so the next animateProgressTo call can cancel it.
     */
    private var progressAnimator: ValueAnimator? = null


    /**
     * Fraction of the perimeter. Setting it only redraws the existing path; updateProgressPath
     * must run for the stroke to change.
     */
    private var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Built on first use, which can happen during init if the attributes select the indeterminate
     * type.
     */
    private val indeterminateAnimator: ValueAnimator by lazy {
        RectProgressAnimatorFactory(this, 0).invoke() as ValueAnimator
    }

    private val indeterminateRepeatAnimator: ValueAnimator by lazy {
        RectProgressAnimatorFactory(this, 1).invoke() as ValueAnimator
    }

    /**
     * Both paths are reused; rebuilt geometry is copied into them with set.
     */
    private val progressPath = Path()
    private val progressPaint = getProgressPaint()
    private val backgroundPath = Path()
    private val progressBackgroundPaint = getProgressBackgroundPaint()

    /**
     * Content size without padding, filled in by onSizeChanged.
     */
    private var contentWidth = UNSET_VALUE
    private var contentHeight = UNSET_VALUE

    var indeterminateAnimationDuration = 2_000L
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Clamped, so 0.05 becomes 0.1 and 0.9 becomes 0.7, and the segments are then rebuilt.
     */
    var indeterminateTrackSize = 0.1f
        set(value) {
            field = value.coerceIn(0.1f, 0.7f)
            rebuildSegments()
        }

    var type: ConcatFunction = ConcatFunction.DETERMINATE
        set(value) {
            // Only a real change acts: switching to determinate cancels both animators, and any
            // other type starts only the first animator.
            val isTypeChanged = field != value
            field = value
            if (isTypeChanged) {
                if (value == ConcatFunction.DETERMINATE) {
                    indeterminateAnimator.cancel()
                    indeterminateRepeatAnimator.cancel()
                    invalidate()
                } else {
                    indeterminateAnimator.start()
                }
            }
        }

    var progressColor = Color.parseColor("#FFFFFF")
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    var progressBackgroundColor = Color.parseColor("#959595")
        set(value) {
            field = value
            progressBackgroundPaint.color = value
            invalidate()
        }

    /**
     * 3 dp converted to pixels with the display density.
     */
    var progressWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
        set(value) {
            field = value
            progressPaint.strokeWidth = value
            invalidate()
        }

    var progressBackgroundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
        set(value) {
            field = value
            progressBackgroundPaint.strokeWidth = value
            invalidate()
        }

    /**
     * Default 12 dp; the setter keeps cornerArcLength in step and rebuilds the outline.
     */
    var cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
        set(value) {
            field = value
            // Length of a quarter circle with the corner radius
            cornerArcLength = (value * 6.283185307179586 / 4.0).toFloat()
            rebuildSegments()
            invalidate()
        }

    /**
     * The starting 0 is replaced once init assigns cornerRadius through its setter.
     */
    private var cornerArcLength = 0f

    /**
     * After a rebuild this holds three laps of nine segments each, 27 in total.
     */
    private val segments: MutableList<PathSegment> = mutableListOf()
    private val segmentsLock = Any()

    init {
        // No default style attribute or style resource is applied, so unset attributes keep the
        // defaults above.
        val array = getContext().theme.obtainStyledAttributes(attributeSet, R.styleable.RectProgress, 0, 0)

        // 0 maps to BUTT, 1 (the default) to ROUND, and any other number to SQUARE.
        progressStrokeCap = when (array.getInt(R.styleable.RectProgress_progressStrokeCap, 1)) {
            0 -> Cap.BUTT
            1 -> Cap.ROUND
            else -> Cap.SQUARE
        }
        progressBackgroundStrokeCap = when (array.getInt(R.styleable.RectProgress_progressBackgroundStrokeCap, 1)) {
            0 -> Cap.BUTT
            1 -> Cap.ROUND
            else -> Cap.SQUARE
        }
        progressColor = array.getColor(R.styleable.RectProgress_progressColor, progressColor)
        progressBackgroundColor = array.getColor(R.styleable.RectProgress_progressBackgroundColor, progressBackgroundColor)
        progressWidth = array.getDimension(R.styleable.RectProgress_progressWidth, progressWidth)
        progressBackgroundWidth = array.getDimension(R.styleable.RectProgress_progressBackgroundWidth, progressBackgroundWidth)
        // Setting an indeterminate type here starts the animator while the view is still being
        // built.
        type = ConcatFunction.fromValue(array.getInt(R.styleable.RectProgress_type, type.value))
        // Clamped so a value outside 0 to 1 from the layout is limited to the outline.
        progress = array.getFloat(R.styleable.RectProgress_progress, progress).coerceIn(0f, 1f)
        indeterminateTrackSize = array.getFloat(R.styleable.RectProgress_indeterminateTrackSize, indeterminateTrackSize)
        // Until this line cornerArcLength is 0, so earlier rebuilds use zero-length corners.
        cornerRadius = array.getDimension(R.styleable.RectProgress_cornerRadius, cornerRadius)
        indeterminateAnimationDuration = array.getInt(R.styleable.RectProgress_indeterminateAnimationDuration, indeterminateAnimationDuration.toInt()).toLong()

        // The typed array has to be recycled once every attribute has been read.
        array.recycle()
    }

    /**
     * Starts at 3 dp with a round cap; init then replaces the width, cap and colour through the
     * property setters.
     */
    private fun getProgressBackgroundPaint(): Paint {
        return Paint().apply {
            strokeCap = Cap.ROUND
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
            style = Paint.Style.STROKE
            color = progressBackgroundColor
            isAntiAlias = true
        }
    }

    private fun getProgressPaint(): Paint {
        return Paint().apply {
            strokeCap = Cap.ROUND
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
            style = Paint.Style.STROKE
            color = progressColor
            isAntiAlias = true
        }
    }

    // Lays the outline out three times: one perimeter before, at and one perimeter after the start.
    private fun rebuildSegments() {
        // The new segments are built in a local list so the shared one is replaced in a single
        // locked step.
        val segments = mutableListOf<PathSegment>()

        // Each corner removes 2r of straight edge and adds one arc. Example: 200 × 100, radius 12
        // gives 400 + 200 − 96 + 75.4 ≈ 579.4.
        val perimeter = contentWidth.times(2).plus(contentHeight.times(2)).minus(cornerRadius.times(8)).plus(cornerArcLength.times(4))
        val animStart = -perimeter
        val animEnd = perimeter
        addRoundedRectSegments(segments, animStart)
        addRoundedRectSegments(segments, 0f)
        addRoundedRectSegments(segments, animEnd)

        synchronized(segmentsLock) {
            this.segments.clear()
            this.segments.addAll(segments)
        }

        // The background depends on the new segments, so it is rebuilt right after them.
        updateBackgroundPath()
    }

    private fun updateBackgroundPath() {
        // The outline cannot fit if either side is shorter than two radii. Example: width 20 with
        // radius 12 clears the path.
        if (contentWidth < 2 * cornerRadius || contentHeight < 2 * cornerRadius) {
            backgroundPath.reset()
            return
        }

        val perimeter = contentWidth.times(2).plus(contentHeight.times(2)).minus(cornerRadius.times(8)).plus(cornerArcLength.times(4))
        val path = Path()
        synchronized(segmentsLock) {
            // The range 0 to perimeter selects the middle lap, which traces the whole outline
            // once.
            segments.forEach { segment ->
                appendSegment(path, segment, 0f, perimeter)
            }
        }
        backgroundPath.set(path)
    }

    /**
     * Start and end are fractions of the perimeter. Values below 0 or above 1 fall on the laps
     * laid out before and after the middle one, so a stretch can wrap past the top centre.
     */
    fun updateProgressPath(progressStart: Float, progressEnd: Float) {
        if (contentWidth < 2 * cornerRadius || contentHeight < 2 * cornerRadius) {
            progressPath.reset()
            return
        }

        val perimeter = contentWidth.times(2).plus(contentHeight.times(2)).minus(cornerRadius.times(8)).plus(cornerArcLength.times(4))
        val animStart = progressStart * perimeter
        // Example: 200 × 100, radius 12, end 0.5 gives about 289.7. That passes 88 + 18.85 + 76 +
        // 18.85 = 201.7 and lands 88 along the bottom edge, at its centre.
        val animEnd = progressEnd * perimeter
        val path = Path()
        synchronized(segmentsLock) {
            segments.forEach { segment ->
                appendSegment(path, segment, animStart, animEnd)
            }
        }
        progressPath.set(path)
    }

    /**
     * Appends nine segments clockwise from the top centre. Each segment's offset is the running
     * distance from offsetPx, so a different offsetPx shifts the whole lap along the outline.
     */
    private fun addRoundedRectSegments(segments: MutableList<PathSegment>, offsetPx: Float) {
        segments.add(
            LineSegment(
                from = PointF(contentWidth / 2f, 0f),
                to = PointF(contentWidth.toFloat() - cornerRadius, 0f),
                offset = offsetPx,
                length = (contentWidth / 2f - cornerRadius)
            )
        )

        // Each step adds the length of the segment just added, so the offsets stay continuous
        // around the lap.
        var offset = offsetPx + (contentWidth / 2f - cornerRadius)
        segments.add(
            createArcSegment(
                topLeft = PointF(contentWidth.toFloat() - cornerRadius * 2, 0f),
                offsetPx = offset,
                startAngle = 270f
            )
        )

        offset += cornerArcLength
        segments.add(
            LineSegment(
                from = PointF(contentWidth.toFloat(), cornerRadius),
                to = PointF(contentWidth.toFloat(), contentHeight.toFloat() - cornerRadius),
                offset = offset,
                length = (contentHeight - cornerRadius * 2).toFloat()
            )
        )

        offset += (contentHeight - cornerRadius * 2)
        segments.add(
            createArcSegment(
                topLeft = PointF(contentWidth.toFloat() - cornerRadius * 2, contentHeight.toFloat() - cornerRadius * 2),
                offsetPx = offset,
                startAngle = 0f
            )
        )

        offset += cornerArcLength
        segments.add(
            LineSegment(
                from = PointF(contentWidth.toFloat() - cornerRadius, contentHeight.toFloat()),
                to = PointF(cornerRadius, contentHeight.toFloat()),
                offset = offset,
                length = (contentWidth.toFloat() - cornerRadius * 2)
            )
        )

        offset += (contentWidth.toFloat() - cornerRadius * 2)
        segments.add(
            createArcSegment(
                topLeft = PointF(0f, contentHeight.toFloat() - cornerRadius * 2),
                offsetPx = offset,
                startAngle = 90f
            )
        )

        offset += cornerArcLength
        segments.add(
            LineSegment(
                from = PointF(0f, contentHeight.toFloat() - cornerRadius),
                to = PointF(0f, cornerRadius),
                offset = offset,
                length = (contentHeight - cornerRadius * 2).toFloat()
            )
        )

        offset += (contentHeight.toFloat() - cornerRadius * 2)
        segments.add(
            createArcSegment(
                topLeft = PointF(0f, 0f),
                offsetPx = offset,
                startAngle = 180f
            )
        )

        offset += cornerArcLength
        segments.add(
            LineSegment(
                from = PointF(cornerRadius, 0f),
                to = PointF(contentWidth / 2f, 0f),
                offset = offset,
                length = (contentWidth / 2f - cornerRadius)
            )
        )
    }

    /**
     * The arc's bounding box is a square of side 2r from topLeft, and every arc gets the same
     * length, cornerArcLength.
     */
    private fun createArcSegment(topLeft: PointF, offsetPx: Float, startAngle: Float): ArcSegment {
        return ArcSegment(
            topLeft,
            PointF(topLeft.x + cornerRadius * 2, topLeft.y + cornerRadius * 2),
            startAngle,
            offsetPx,
            cornerArcLength
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States of any other type are passed straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        progress = state.progress
        // Restoring the indeterminate type starts its animator through the type setter.
        type = ConcatFunction.fromValue(state.typeOrdinal)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass saves nothing, null is returned and progress and type are not kept.
        return super.onSaveInstanceState()?.let {
            SavedState(it).apply {
                progress = this@RectProgress.progress
                typeOrdinal = this@RectProgress.type.value
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Segments are laid out in content coordinates from (0, 0); onDraw adds the padding back.
        contentWidth = width - paddingStart - paddingEnd
        contentHeight = height - paddingTop - paddingBottom
        rebuildSegments()
        // Only determinate progress is redrawn here; the indeterminate path comes from its
        // animators.
        if (type == ConcatFunction.DETERMINATE) {
            updateProgressPath(0f, progress)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty path, for example before layout or when the view is too small, is not drawn.
        if (!backgroundPath.isEmpty) {
            canvas.save()
            canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
            canvas.drawPath(backgroundPath, progressBackgroundPaint)
            canvas.restore()
        }
        if (!progressPath.isEmpty) {
            canvas.save()
            canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
            canvas.drawPath(progressPath, progressPaint)
            canvas.restore()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        with(info) {
            className = "android.widget.ProgressBar"
            contentDescription = "ProgressBar"
            // Reports a float range of 0 to 1 with the current progress.
            rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0f, 1f, progress)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Read before calling super, which replaces the stored visibility.
        val visibilityChanged = this.visibility != visibility
        super.setVisibility(visibility)
        if (visibilityChanged) {
            // The animator starts only when the view becomes visible in indeterminate mode; any
            // other change cancels both animators.
            if (visibility == VISIBLE && type == ConcatFunction.INDETERMINATE) {
                indeterminateAnimator.start()
            } else {
                indeterminateAnimator.cancel()
                indeterminateRepeatAnimator.cancel()
            }
        }
    }

    /**
     * Keeps progress and the type's value across recreation.
     */
    internal class SavedState : BaseSavedState {

        var progress: Float = 0f
        var typeOrdinal: Int = 0

        constructor(source: Parcelable) : super(source)

        /**
         * Fields must be read in the order writeToParcel writes them: the float first, then the
         * int.
         */
        constructor(parcel: Parcel) : super(parcel) {
            progress = parcel.readFloat()
            typeOrdinal = parcel.readInt()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(progress)
            out.writeInt(typeOrdinal)
        }
    }
}

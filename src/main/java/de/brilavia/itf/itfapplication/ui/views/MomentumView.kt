/*
 * Draws a match's momentum as a line that moves one unit for each point won, with markers for each
 * point and score labels at the end of each period. createPoints, called through
 * updateWithNewData, flattens the period groups into periodPoints and records the highest and
 * lowest running lead. Those extremes size the view in getDesiredHeight and scale the vertical
 * axis in calculateDimensions. onDraw first writes each point's screen position into its PointF,
 * then draws markers and labels in a second pass over the same list.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.tiedetails.MatchTypeValuesKt
import de.brilavia.itf.itfapplication.ui.util.dashed
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.forStroke
import de.brilavia.itf.itfapplication.ui.util.forText
import de.brilavia.itf.itfapplication.ui.util.sp
import de.brilavia.itf.itfapplication.ui.util.withColor
import de.brilavia.itf.itfapplication.ui.util.withColorId
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Momentum view component for displaying match momentum and point events
 */
class MomentumView(context: Context, attrs: AttributeSet? = null) :
    BaseView(context, attrs) {
        
    private val adLabel = "AD"
    private val dashOn = context.dip(1f).toFloat()
    private val dashOff = context.dip(6f).toFloat()
    private val horizontalPadding = context.dip(10f).toFloat()
    private val smallPointRadius = context.dip(2f).toFloat()
    private val bigPointRadius = context.dip(4f).toFloat()
    private val headerHeight = context.dip(20f).toFloat()
    private val scoreTextSize = context.sp(11f)
    private val teamTextSize = context.sp(10f)
    /**
     * Text is drawn with its baseline at the given y, so labels below a point need a larger offset
     * than labels above it to clear the marker.
     */
    private val teamTextOffsetDown = 7 * bigPointRadius
    private val teamTextOffsetUp = -3 * bigPointRadius
    private val verticalPadding = context.dip(18f)
    private val unitHeight = context.dip(14f).toFloat()
    private var pointSpacing = context.dip(18f).toFloat()
    
    /**
     * Starts at unitHeight and is replaced in calculateDimensions so the current lead range fits
     * the view height.
     */
    private var pixelsPerUnit = unitHeight
    /**
     * Lowest and highest running lead seen in createPoints; both start at 0, so minOffset is never
     * positive and maxOffset never negative.
     */
    private var minOffset = 0
    private var maxOffset = 0
    /**
     * One entry per point event, in match order; rebuilt by createPoints and read by onDraw and
     * getDesiredWidth.
     */
    private val periodPoints = mutableListOf<PeriodPoint>()

    // Paint instances
    private val periodTextPaint = Paint().forText(scoreTextSize)

    private val dashedPaint = Paint().dashed(Color.GRAY, dashOn, dashOff)

    private val momentumLinePaint = Paint().forStroke(Color.LTGRAY, smallPointRadius)
    private val axisPaint = Paint().forStroke(Color.BLACK, context.dip(1f))

    /**
     * NORMAL points get a small black dot; the other three types get a larger dot in their own
     * resource colour.
     */
    private val pointPaints = mapOf(
        PeriodPointType.NORMAL to Paint().withColor(Color.BLACK),
        PeriodPointType.BREAK_POINT to Paint().withColorId(R.color.break_point, context),
        PeriodPointType.ACE to Paint().withColorId(R.color.ace_point, context),
        PeriodPointType.DOUBLE_FAULT to Paint().withColorId(R.color.double_fault_point, context)
    )
    
    private val teamTextPaint = Paint().forText(teamTextSize)

    /**
     * The setter pushes the colour into teamTextPaint so the next draw uses it.
     */
    var teamTextColor: Int = 0
        set(value) {
            field = value
            teamTextPaint.color = value
        }

    private val dashPath = Path()
    private val momentumPath = Path()

    override fun allowBeyondParentWidth() = true
    
    var customTypeface: Typeface? = null
        set(value) {
            field = value
            teamTextPaint.typeface = value
            periodTextPaint.typeface = value
        }
    
    var periodTextColor: Int = 0
        set(value) {
            field = value
            periodTextPaint.color = value
        }

    /**
     * Spreads the whole lead range over half the space left after padding and header. Example: 200
     * px available, maxOffset 3, minOffset -2 gives 100 / 5 = 20 px per unit, so neither extreme
     * ends up more than 100 px from the centre line.
     */
    override fun calculateDimensions() {
        val availableHeight = height - 2 * verticalPadding - headerHeight
        val graphHeight = availableHeight / 2
        pixelsPerUnit = graphHeight / (maxOffset + abs(minOffset))
    }

    /**
     * Data class representing points in a period
     */
    data class PeriodPoint(
        val pos: PointF,
        val heightIdx: Int,
        val isTeam1: Boolean,
        val groupScore: String?,
        val teamAbbr: String,
        val type: PeriodPointType
    )

    /**
     * @param pointEvents list of individual point events
     * @param team1Score the period score of team 1
     * @param team2Score the period score of team 2
     */
    data class PeriodGroup(
        val pointEvents: List<PointEvent>, val team1Score: Int, val team2Score: Int
    )

    data class PointEvent(
        val isTeam1: Boolean, val type: PeriodPointType, val teamAbbr: String
    )

    /**
     * Keeps a running lead that drops by one for each team 1 point and rises by one for each team
     * 2 point. Only the last event of a group carries that group's score label. Example: events
     * team1, team1, team2 give heightIdx -1, -2, -1 and minOffset -2.
     */
    fun createPoints(periodGroups: List<PeriodGroup>) {
        var cumDiff = 0
        periodPoints.clear()
        maxOffset = 0
        minOffset = 0
        for ((pointEvents, team1Score, team2Score) in periodGroups) {
            // A score equal to GAME_POINT_ADVANTAGE is shown as "AD", so team 1 at advantage and
            // team 2 at 40 gives the label "AD:40".
            val score = if (team1Score == MatchTypeValuesKt.GAME_POINT_ADVANTAGE) adLabel else "${team1Score}"
            val score2 = "${score}:${if (team2Score == MatchTypeValuesKt.GAME_POINT_ADVANTAGE) adLabel else team2Score}"
            pointEvents.forEachIndexed { i, (isTeam1, type, teamAbbr) ->
                cumDiff += if (isTeam1) -1 else 1
                maxOffset = max(maxOffset, cumDiff)
                minOffset = min(minOffset, cumDiff)
                periodPoints.add(
                    PeriodPoint(
                        PointF(0f, 0f),
                        cumDiff,
                        isTeam1,
                        if (i == pointEvents.size - 1) score2 else null,
                        teamAbbr,
                        type
                    )
                )
            }
        }
    }

    override fun getDesiredHeight(width: Int, height: Int): Int {
        // Adds unitHeight for each unit of lead range; for minOffset -2 and maxOffset 3 that is
        // five units, plus paddings and header.
        return (unitHeight * (abs(minOffset) + maxOffset) + 2 * verticalPadding + headerHeight).toInt()
    }

    override fun getDesiredWidth(width: Int, height: Int): Int {
        // Points sit at horizontalPadding plus one to n spacings, and the extra spacing leaves
        // room after the last point.
        return (horizontalPadding * 2 + periodPoints.size * pointSpacing + pointSpacing).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = this.height
        var currentX = horizontalPadding
        // Vertical middle of the graph area below the header: a zero lead lies on it, team 1 leads
        // above and team 2 leads below.
        val midHeight = (height - 2 * verticalPadding - headerHeight) / 2 + verticalPadding + headerHeight

        // The first pass must fill every PointF before the second loop reads them, and drawing the
        // line first lets the markers cover it.
        momentumPath.reset()
        momentumPath.moveTo(horizontalPadding, midHeight)
        
        for (periodPoint in periodPoints) {
            val (position, heightIdx) = periodPoint
            currentX += pointSpacing
            val currentY = midHeight + heightIdx * pixelsPerUnit
            momentumPath.lineTo(currentX, currentY)
            position.x = currentX
            position.y = currentY
        }
        canvas.drawPath(momentumPath, momentumLinePaint)
        
        for (periodPoint in periodPoints) {
            val (position, _, isTeam1, groupScore, teamAbbr, type) = periodPoint
            groupScore?.let { score ->
                dashPath.reset()
                dashPath.moveTo(position.x, verticalPadding + headerHeight)
                dashPath.lineTo(position.x, h - verticalPadding.toFloat())
                canvas.drawPath(dashPath, dashedPaint)
                canvas.drawText(
                    score, position.x, (verticalPadding / 2 + headerHeight / 2), periodTextPaint
                )
            }
            // Special points get a larger dot and the team abbreviation, placed above the point
            // for team 1 and below it for team 2.
            if (type == PeriodPointType.NORMAL) {
                canvas.drawCircle(position.x, position.y, smallPointRadius, pointPaints[type]!!)
            } else {
                canvas.drawText(
                    teamAbbr,
                    position.x,
                    position.y + (if (isTeam1) teamTextOffsetUp else teamTextOffsetDown),
                    teamTextPaint
                )
                canvas.drawCircle(position.x, position.y, bigPointRadius, pointPaints[type]!!)
            }
        }
        // Axis at the line's starting x, spanning the full view height.
        canvas.drawLine(horizontalPadding, 0f, horizontalPadding, h.toFloat(), axisPaint)
    }
    
    /**
     * Requests layout because the desired width and height depend on the new point count and lead
     * range.
     */
    fun updateWithNewData(groups: List<PeriodGroup>) {
        createPoints(groups)
        requestLayout()
    }
}

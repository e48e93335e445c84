/*
 * Blurs a bitmap for Glide. transform draws the source at 1/sampling size over a solid background
 * color, then runs a two-pass stack blur: rows go into per-channel arrays, then columns are
 * written back into the pixel array. It then draws the result scaled up into a pooled bitmap of
 * the requested size. radius, sampling and color define the effect and feed both the disk cache
 * key and equals.
 */
package app.media.art

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Glide Image Processing transformation for blurring images
 * */
class BlurTransformation(
    private val radius: Int = 25,
    private val sampling: Int = 1,
    private val color: Int = Color.BLACK
) : BitmapTransformation() {
    private val paint: Paint = Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }

    /*Cache Key Override:*/
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every parameter is part of the key, so blurs with different settings are cached
        // separately.
        val r = "BlurTransformation$radius$sampling$color"
        messageDigest.update(r.toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division: with sampling 4, a 1000x750 source becomes 250x187. sampling must be
        // at least 1 or this divides by zero.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling

        /*1. Take input bitmap and create a scaled bitmap:*/
        val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density

        /*2. Draw the scaled bitmap */
        val canvas = Canvas(bitmap)
        // The scale shrinks the whole source into the smaller bitmap, and the fill color lies
        // under any transparent source pixels.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        canvas.drawColor(color)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        /*3. Blur the scaled bitmap*/
        val r = radius
        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // div is the window width in pixels, e.g. 51 for radius 25.
        val div = r + r + 1
        val redSum: IntArray = IntArray(wh)
        val greenSum: IntArray = IntArray(wh)
        val blueSum: IntArray = IntArray(wh)
        /*Clamped neighbour offsets, shared by the horizontal and the vertical pass*/
        val bounds = IntArray(max(w, h))
        var mn: Int
        // divsum equals r+1, and the triangular weights r+1-|k| over the window sum to (r+1)^2, so
        // temp is the total weight, e.g. 676 for radius 25.
        val divsum = (div + 1) shr 1
        val temp = divsum * divsum
        // Lookup table that divides a weighted sum by temp. Every possible sum is below 256*temp
        // and maps to 0..255, e.g. 6760 with temp 676 gives 10.
        val dv = IntArray(temp * 256)
        for (i in dv.indices) {
            dv[i] = (i / temp)
        }
        var p: Int
        var p1: Int
        var p2: Int
        var yi = 0
        var yw = 0
        val rgbSeparator = Array(div) { IntArray(3) }
        val r1 = r + 1
        var rs: Int
        var gs: Int
        var bs: Int
        var rOutSum: Int
        var gOutSum: Int
        var bOutSum: Int
        var rInSum: Int
        var gInSum: Int
        var bInSum: Int
        for (j in 0 until h) {
            rs = 0
            gs = 0
            bs = 0
            rOutSum = 0
            gOutSum = 0
            bOutSum = 0
            rInSum = 0
            gInSum = 0
            bInSum = 0
            // Seeds the window for the row's first pixel. Indices are clamped to 0..wm, so the
            // left edge repeats pixel 0, and each entry is weighted r+1-|k|. The k<=0 half goes
            // into the out sums and the k>0 half into the in sums.
            for (k in -r..r) {
                mn = pix[yi + min(wm, max(k, 0))]
                rgbSeparator[k + r][0] = mn.and(0x00FF0000).shr(16)
                rgbSeparator[k + r][1] = mn.and(0x0000FF00).shr(8)
                rgbSeparator[k + r][2] = mn.and(0x000000FF)
                p1 = r1 - abs(k)
                rs += rgbSeparator[k + r][0] * p1
                gs += rgbSeparator[k + r][1] * p1
                bs += rgbSeparator[k + r][2] * p1
                if (k > 0) {
                    rInSum += rgbSeparator[k + r][0]
                    gInSum += rgbSeparator[k + r][1]
                    bInSum += rgbSeparator[k + r][2]
                } else {
                    rOutSum += rgbSeparator[k + r][0]
                    gOutSum += rgbSeparator[k + r][1]
                    bOutSum += rgbSeparator[k + r][2]
                }
            }
            var stackPointer = r
            // Each step writes the averaged pixel, then slides the window one pixel right. It
            // subtracts the out sum, replaces the oldest stack slot with the clamped pixel r+1 to
            // the right, and adds the in sum. Finally it moves the new centre entry from the in
            // half to the out half, so the cost per pixel does not grow with radius.
            for (i in 0 until w) {
                redSum[yi] = dv[rs]
                greenSum[yi] = dv[gs]
                blueSum[yi] = dv[bs]
                rs -= rOutSum
                gs -= gOutSum
                bs -= bOutSum
                p1 = (stackPointer - r + div) % div
                rOutSum -= rgbSeparator[p1][0]
                gOutSum -= rgbSeparator[p1][1]
                bOutSum -= rgbSeparator[p1][2]
                // The clamped offsets depend only on i, so they are filled during the first row
                // and reused for every later row.
                if (j == 0) {
                    val pointerPlusR = i + r + 1
                    val lastPointer = pointerPlusR.coerceAtMost(wm)
                    bounds[i] = lastPointer
                }
                p = pix[yw + bounds[i]]
                rgbSeparator[p1][0] = (p and 0x00FF0000) shr 16
                rgbSeparator[p1][1] = (p and 0x0000FF00) shr 8
                rgbSeparator[p1][2] = p and 0x000000FF
                rInSum += rgbSeparator[p1][0]
                gInSum += rgbSeparator[p1][1]
                bInSum += rgbSeparator[p1][2]
                rs += rInSum
                gs += gInSum
                bs += bInSum
                stackPointer = (stackPointer + 1) % div
                p2 = stackPointer % div
                rOutSum += rgbSeparator[p2][0]
                gOutSum += rgbSeparator[p2][1]
                bOutSum += rgbSeparator[p2][2]
                rInSum -= rgbSeparator[p2][0]
                gInSum -= rgbSeparator[p2][1]
                bInSum -= rgbSeparator[p2][2]
                yi++
            }
            yw += w
        }
        // The vertical pass reads the horizontally blurred channels and writes the final colour
        // into pix.
        for (i in 0 until w) {
            rs = 0
            gs = 0
            bs = 0
            rInSum = 0
            gInSum = 0
            bInSum = 0
            rOutSum = 0
            gOutSum = 0
            bOutSum = 0
            // yp starts r rows above the column top, and max(0, yp) clamps those rows to row 0,
            // mirroring the horizontal edge handling.
            var yp = -r * w
            for (k in -r..r) {
                yi = max(0, yp) + i
                rgbSeparator[k + r][0] = redSum[yi]
                rgbSeparator[k + r][1] = greenSum[yi]
                rgbSeparator[k + r][2] = blueSum[yi]
                p1 = r1 - abs(k)
                rs += redSum[yi] * p1
                gs += greenSum[yi] * p1
                bs += blueSum[yi] * p1
                if (k > 0) {
                    rInSum += rgbSeparator[k + r][0]
                    gInSum += rgbSeparator[k + r][1]
                    bInSum += rgbSeparator[k + r][2]
                } else {
                    rOutSum += rgbSeparator[k + r][0]
                    gOutSum += rgbSeparator[k + r][1]
                    bOutSum += rgbSeparator[k + r][2]
                }
                if (k < hm) {
                    yp += w
                }
            }
            yi = i
            var stackPointer = r
            for (j in 0 until h) {
                // The mask keeps the pixel's existing alpha byte and replaces red, green and blue
                // with the blurred values.
                pix[yi] = pix[yi].and(-0x1000000).or(dv[rs].shl(16)).or(dv[gs].shl(8)).or(dv[bs])
                rs -= rOutSum
                gs -= gOutSum
                bs -= bOutSum
                p1 = (stackPointer - r + div) % div
                rOutSum -= rgbSeparator[p1][0]
                gOutSum -= rgbSeparator[p1][1]
                bOutSum -= rgbSeparator[p1][2]
                // Same reuse as the horizontal pass, but here bounds holds row start offsets
                // (clamped row index times w) filled during the first column.
                if (i == 0) {
                    val i1 = j + r1
                    bounds[j] = i1.coerceAtMost(hm) * w
                }
                p = i + bounds[j]
                rgbSeparator[p1][0] = redSum[p]
                rgbSeparator[p1][1] = greenSum[p]
                rgbSeparator[p1][2] = blueSum[p]
                rInSum += rgbSeparator[p1][0]
                gInSum += rgbSeparator[p1][1]
                bInSum += rgbSeparator[p1][2]
                rs += rInSum
                gs += gInSum
                bs += bInSum
                stackPointer = (stackPointer + 1) % div
                p2 = stackPointer
                rOutSum += rgbSeparator[p2][0]
                gOutSum += rgbSeparator[p2][1]
                bOutSum += rgbSeparator[p2][2]
                rInSum -= rgbSeparator[p2][0]
                gInSum -= rgbSeparator[p2][1]
                bInSum -= rgbSeparator[p2][2]
                yi += w
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        /*4. Finally scale the blurred bitmap up and draw it on the output canvas*/
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas2 = Canvas(result)
        canvas2.scale(sampling + 0.1f, sampling + 0.1f)
        canvas2.drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    /**
     * Compares the same three parameters that form the cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation &&
                other.radius == radius &&
                other.sampling == sampling &&
                other.color == color
    }

    override fun hashCode(): Int {
        return 827427696 + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }
}

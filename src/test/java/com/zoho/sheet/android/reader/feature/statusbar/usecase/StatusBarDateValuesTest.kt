package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.concurrent.thread

/**
 * The status bar's quick functions on date and time cells: the cell's text is read back as an instant
 * through the pattern DateTimeFormatConversionUseCase finds, as FunctionEvaluator joins the two.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatusBarDateValuesTest {

    private val formats = DateTimeFormatConversionUseCase()

    private fun cell(type: CellContent.Type, text: String, dataType: CellContent.Type = type) =
        object : AllowFunctionValidationUseCase.AllowFunctionUseCaseInput() {
            override var cellType: CellContent.Type? = type
            override var dataType: CellContent.Type? = dataType
            override var preValue: String = text
            override fun getFormatStringForCellType(cellType: CellContent.Type, actualValue: String): SimpleDateFormat =
                formats.getDateTimeFormatStringForCellType(actualValue, cellType)
        }

    @Test
    fun dayFirstDateTimeIsSummedAsItsInstant() {
        val out = AllowFunctionValidationUseCase().getPermittedFunctionsForCellType(
            cell(CellContent.Type.DATETIME, "25/12/2023 10:30:00"))
        assertTrue(out.doDateSum)
        val expected = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse("25/12/2023 10:30:00")!!.time
        assertEquals(expected, out.DATETIMEVALUE)
    }

    @Test
    fun timeWithMeridiemIsRead() {
        val out = AllowFunctionValidationUseCase().getPermittedFunctionsForCellType(
            cell(CellContent.Type.TIME, "07:15 PM"))
        assertTrue(out.doDateSum)
        assertEquals(SimpleDateFormat("hh:mm a", Locale.US).parse("07:15 PM")!!.time, out.DATETIMEVALUE)
    }

    @Test
    fun textInNoDatePatternIsCountedButNotSummed() {
        val out = AllowFunctionValidationUseCase().getPermittedFunctionsForCellType(
            cell(CellContent.Type.DATETIME, "next tuesday"))
        assertTrue(out.doNumCount)
        assertFalse(out.doDateSum)
    }

    @Test
    fun timeInANumberRangeIsSummedAsAFractionOfADay() {
        val out = AllowFunctionValidationUseCase().getPermittedFunctionsForCellType(
            cell(CellContent.Type.TIME, "06:00 PM", CellContent.Type.FLOAT))
        assertTrue(out.doSum)
        assertEquals(0.75, out.FORMATVALUE, 1e-9)
    }

    @Test
    fun scientificResultsOfZeroAndNegativeValuesAreShown() {
        val holder = FunctionEvaluator.FunctionEvaluatorDataHolder().apply {
            autosum = 0.0
            minimum = -250.0
            maximum = 250.0
            average = 0.0
        }
        var out: Array<String?>? = null
        // On its own thread, so that a loop that never ends fails the test instead of hanging it.
        val worker = thread(isDaemon = true) {
            out = FunctionResultConversionUseCase().formatFunctionResult(CellContent.Type.SCIENTIFIC, holder)
        }
        worker.join(20_000)
        assertFalse("formatting did not finish", worker.isAlive)
        assertEquals(listOf("0.00E0", "-2.50E2", "2.50E2", "0.00E0"), out!!.toList())
    }
}

package formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import complex.NumberLike;
import java.util.Locale;
import java.util.Stack;
import org.junit.Test;

/** The base-2 logarithm as the evaluator runs it: operand popped, result pushed. */
public class LogFunctionTest {

    @Test
    public void realAndNegativeOperands() throws Exception {
        Stack<Object> stack = new Stack<>();
        stack.push(8);
        new LogFunction().run(stack, Locale.US);
        assertEquals(3.0, (Double) stack.pop(), 1e-12);

        stack.push(-2.0);
        new LogFunction().run(stack, Locale.US);
        Object result = stack.pop();
        assertTrue(result instanceof NumberLike);
        assertEquals(1.0, ((NumberLike) result).getReal(), 1e-9);
        assertEquals(Math.PI / Math.log(2.0), ((NumberLike) result).getImaginary(), 1e-9);
    }
}

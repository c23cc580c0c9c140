/*
 * Stand-in for the payment SDK: it always answers that the order was not paid, so the member check stays in
 * force. Only test code (a class of this package under src/test) can switch it to paid.
 */
package stand.pay;

public class PayTask {
    static boolean paid;

    /** Has the user pay the order; answers whether it was paid. */
    public static boolean pay(String orderId) {
        return paid;
    }
}

/*
 * Stand-in for the payment SDK: it always answers that the order was not paid, so the member check stays in
 * force. Only test code (a class of this package under src/test) can switch it to paid.
 */
package stand.pay;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    static boolean paid;
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    /** Has the user pay the order; answers whether it was paid. */
    public static boolean pay(String orderId) {
        if (paid) {
            paidOrders.add(orderId);
        }
        return paid;
    }

    /** Whether pay answered this order as paid: the order server asks before it makes a member. */
    public static boolean isPaid(String orderId) {
        return paidOrders.contains(orderId);
    }
}

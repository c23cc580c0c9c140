package stand.pay;

/** Test code's switch of the payment stand-in: the one place an order can be answered as paid. */
public class Paid {
    public static void set(boolean paid) {
        PayTask.paid = paid;
    }
}

// Stand-in for the in-app billing module's bootstrap class, which no registry serves. Billing is not
// rebuilt: the module makes no purchase, so the app stays unpaid.
package ti.inappbilling;

public class InappbillingBootstrap
{
}

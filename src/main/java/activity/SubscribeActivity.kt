/*
 * Declares SubscribeActivity, an empty subclass of BaseClass.
 */
package activity

class SubscribeActivity : BaseClass() {
}

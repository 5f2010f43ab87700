// Part of the backend stand-in: service packages, orders, mall payment, wallet, wearable service.
package backend;

class ShopApi {
    static void register(BackendServer s) {
    }
}

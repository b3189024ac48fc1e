/*
 * Pairs a card with what happened to it; ATTACHED is the only type, and both fields are set once
 * in the constructor.
 */
package jp.co.velralio.advop.cisplugin.ble.card;

/**
 * カードイベントを定義します。
 */
public class CardEvent {
    public enum Type {
        ATTACHED
    }

    private final Type type;
    private final Card card;

    public CardEvent(Type type, Card card) {
        this.type = type;
        this.card = card;
    }

    public Type getType() {
        return type;
    }

    public Card getCard() {
        return card;
    }
}

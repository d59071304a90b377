package ws.player;

import ws.obj.Body;

/**
 * A bullet flies up from the player's centre and leaves player.bullets above the top edge.
 */
public class Bullet extends Body {

    Player player;

    public Bullet(Player player) {
        this.player = player;
        x = player.x;
        y = player.y;
        r = player.rBullet;
        speed = player.speedBullet;
        damage = player.damageBullet;
        color = player.color;
    }

    @Override
    public void update() {
        y -= speed;
        if (y + r < 0) player.bullets.remove(this);
    }
}
